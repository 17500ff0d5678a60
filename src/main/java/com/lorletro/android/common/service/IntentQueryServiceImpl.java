package com.lorletro.android.common.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.lorletro.android.app.R;

/**
 * Tells whether an installed activity can handle an intent. QA can turn off the preference
 * qa_allow_intents to make every intent count as unavailable, to try the app's no-app messages;
 * the setting is read again by resetAllowIntents when it changes.
 */
public class IntentQueryServiceImpl {

    private final PackageManager packageManager;
    private final SharedPreferences preferences;
    private final Resources resources;
    private boolean allowIntents;

    public IntentQueryServiceImpl(PackageManager packageManager, SharedPreferences preferences, Resources resources) {
        this.packageManager = packageManager;
        this.preferences = preferences;
        this.resources = resources;
        // Read once here, so the flag is set before the first query; later preference changes need
        // resetAllowIntents().
        resetAllowIntents();
    }

    public boolean isIntentAvailable(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit start can reach. The package manager is not asked at all while intents
        // are off.
        return allowIntents
                && !packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public void resetAllowIntents() {
        // Defaults to true, so intents are allowed until the preference is set to false.
        allowIntents = preferences.getBoolean(resources.getString(R.string.qa_allow_intents), true);
    }
}
