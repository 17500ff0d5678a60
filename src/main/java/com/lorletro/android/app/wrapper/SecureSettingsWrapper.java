package com.lorletro.android.app.wrapper;

import android.content.ContentResolver;
import android.provider.Settings;

import javax.inject.Inject;

/**
 * Wrapper for Settings.Secure implementation that makes it easier to stub in tests
 */
public class SecureSettingsWrapper {

    @Inject
    public SecureSettingsWrapper() {
    }

    /**
     * Returns null when the named setting is absent; callers must handle that.
     */
    public String getString(ContentResolver contentResolver, String name) {
        return Settings.Secure.getString(contentResolver, name);
    }
}
