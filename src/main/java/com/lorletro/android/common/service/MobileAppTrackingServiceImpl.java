package com.lorletro.android.common.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorletro.android.common.dao.DatabaseVersionState;
import com.lorletro.android.common.util.Logger;

import java.util.UUID;

/**
 * Mobile app tracking for this build: no hosted tracking SDK is part of it, so the tracking id is a
 * random id made once and kept in the preferences, and tracked events go to the app's log (always
 * written in debug mode, which QA turns on with the mat_debug_mode preference).
 */
public class MobileAppTrackingServiceImpl implements MobileAppTrackingService {

    /**
     * Package-private so code in this package can use the same key as the stored id.
     */
    static final String MAT_ID_KEY = "MAT_ID";
    private static final String TAG = "MobileAppTracking";

    private final Context context;
    private final SharedPreferences preferences;
    private boolean debugMode;

    public MobileAppTrackingServiceImpl(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // Read once here; later changes to the preference act only through setDebugMode.
        this.debugMode = preferences.getBoolean("mat_debug_mode", false);
    }

    /**
     * Synchronized so two first calls cannot each make and store a different id.
     */
    @Override
    public synchronized String getMatId() {
        String matId = preferences.getString(MAT_ID_KEY, null);
        if (matId == null) {
            matId = UUID.randomUUID().toString();
            // commit, so the id is written before it goes into any message.
            preferences.edit().putString(MAT_ID_KEY, matId).commit();
        }
        return matId;
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        // Tracked after the flag is set, so turning debug mode on is itself logged with Log.i.
        track("debug mode " + debugMode);
    }

    @Override
    public void trackAction(String eventId) {
        track("action " + eventId);
    }

    @Override
    public void trackPurchase(double amount) {
        track("purchase " + amount);
    }

    /**
     * Only an install or an update is tracked; other states are not.
     */
    @Override
    public void trackInstallUpdate(DatabaseVersionState databaseVersionState, int versionCode, int buildVersionCode) {
        if (DatabaseVersionState.INSTALLED == databaseVersionState) {
            track("install " + context.getPackageName() + " version " + versionCode + " build " + buildVersionCode);
        } else if (DatabaseVersionState.UPDATED == databaseVersionState) {
            track("update " + context.getPackageName() + " version " + versionCode + " build " + buildVersionCode);
        }
    }

    private void track(String message) {
        // The first tracked message creates the id if none is stored yet.
        String line = "MAT " + getMatId() + ": " + message;
        if (debugMode) {
            android.util.Log.i(TAG, line);
        } else {
            Logger.debug(line);
        }
    }
}
