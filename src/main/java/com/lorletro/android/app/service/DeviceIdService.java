/*
 * Reads the android_id secure setting through the wrapper and returns it unchanged. An invalid
 * value, blank or equal to one fixed known ID, is reported to exception tracking. A boolean
 * preference records that the report was made, so later calls skip it while that flag stays set.
 */
package com.lorletro.android.app.service;

import android.content.Context;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.app.wrapper.SecureSettingsWrapper;
import com.lorletro.android.common.service.PreferencesServiceImpl;

import javax.inject.Inject;

import org.springframework.util.StringUtils;

public class DeviceIdService {
    /**
     * A device ID equal to this value, compared ignoring case, is treated as invalid just like a
     * blank one.
     */
    protected static final String ANDROID_ID_FOR_DEVICES_WITH_BUG = "9774d56d682e549c";
    protected static final String DEVICE_ID_ERROR_LOGGED_PREFERENCE_KEY = "DEVICE_ID_ERROR_LOGGED_PREFERENCE_KEY";

    private Context appContext;

    private SecureSettingsWrapper secureSettingsWrapper;

    private PreferencesServiceImpl preferences;

    private ExceptionTrackingService exceptionTrackingService;

    @Inject
    public DeviceIdService(@ForApplication Context appContext,
                           SecureSettingsWrapper secureSettingsWrapper,
                           PreferencesServiceImpl preferences,
                           ExceptionTrackingService exceptionTrackingService) {
        this.appContext = appContext;
        this.secureSettingsWrapper = secureSettingsWrapper;
        this.preferences = preferences;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    public String getDeviceId() {
        // The value is returned as read even when it is invalid, so callers can still receive a
        // blank or the fixed value.
        String deviceId = secureSettingsWrapper.getString(appContext.getContentResolver(), "android_id");

        checkDeviceId(deviceId);

        return deviceId;
    }

    private void checkDeviceId(String deviceId) {
        // Validity is checked first, so the preference is read only for invalid IDs. The flag is
        // written after reportError, so if reporting throws, the flag stays unset and a later call
        // reports again.
        if (deviceIdNotValid(deviceId) && notLoggedYet()) {
            logDeviceIdWithError(deviceId);
            markAsLogged();
        }
    }

    private boolean deviceIdNotValid(String deviceId) {
        return !StringUtils.hasText(deviceId) || ANDROID_ID_FOR_DEVICES_WITH_BUG.equalsIgnoreCase(deviceId);
    }

    private boolean notLoggedYet() {
        return !preferences.getBoolean(DEVICE_ID_ERROR_LOGGED_PREFERENCE_KEY, false);
    }

    private void logDeviceIdWithError(String deviceId) {
        exceptionTrackingService.reportError("Invalid Android ID: " + deviceId);
    }

    private void markAsLogged() {
        preferences.putBoolean(DEVICE_ID_ERROR_LOGGED_PREFERENCE_KEY, true);
    }
}
