package com.lorletro.android.notifications.service;

import android.app.Application;

import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.stub.push.PushClient;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Transfer status push messages: starts the push client at app start, addresses messages to the
 * logged-in user (the alias is the user id) and keeps each user's on/off choice from Settings.
 * On devices without push (AppUtil.isPushEnabled) the client is never started and only the choice
 * is kept.
 */
@Singleton
public class NotificationsService {

    /**
     * One key per user, for example user id 42 gives NOTIFICATIONS_ENABLED_42; a null user id
     * gives NOTIFICATIONS_ENABLED_null.
     */
    static final String NOTIFICATIONS_ENABLED_KEY_PREFIX = "NOTIFICATIONS_ENABLED_";

    private final PreferencesServiceImpl preferencesService;
    private final LogServiceImpl logService;
    /**
     * A Provider, so takeOff runs only on the first get(), and never on devices where push is off.
     */
    private final Provider<PushClient> pushClient;

    @Inject
    public NotificationsService(PreferencesServiceImpl preferencesService, LogServiceImpl logService, Provider<PushClient> pushClient) {
        this.preferencesService = preferencesService;
        this.logService = logService;
        this.pushClient = pushClient;
    }

    /**
     * Called once from XoomApplication.onCreate, after the injection graph (and NotificationBuilder's
     * static fields) are set up.
     */
    public void initialize(Application application) {
        if (AppUtil.isPushEnabled()) {
            pushClient.get().setNotificationBuilder(new NotificationBuilder());
            logService.debug("Push notifications initialized");
        } else {
            logService.debug("Push notifications are not available on this device");
        }
    }

    /**
     * After log in: messages go to this user, and delivery follows the user's own choice.
     */
    public void setAlias(String userId) {
        if (AppUtil.isPushEnabled()) {
            PushClient client = pushClient.get();
            client.setAlias(userId);
            // Applied after the alias, so switching users immediately applies the new user's
            // choice, not the previous one's.
            client.setPushEnabled(getNotificationsEnabled(userId));
        }
    }

    /**
     * On until the user turns it off.
     */
    public boolean getNotificationsEnabled(String userId) {
        return preferencesService.getBoolean(NOTIFICATIONS_ENABLED_KEY_PREFIX + userId, true);
    }

    public void enableNotifications(boolean enabled, String userId) {
        // Stored on every device. The userId only picks the preference key; the client is switched
        // for whichever alias it currently has.
        preferencesService.putBoolean(NOTIFICATIONS_ENABLED_KEY_PREFIX + userId, enabled);
        if (AppUtil.isPushEnabled()) {
            pushClient.get().setPushEnabled(enabled);
        }
    }
}
