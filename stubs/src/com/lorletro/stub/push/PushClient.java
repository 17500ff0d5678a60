/*
 * Stand-in for the client library of the hosted push-message service, which is not rebuilt here.
 * Written for the app's NotificationsService: it starts the client, names the user the messages
 * are for (the alias), turns delivery on and off, and gives the builder for notifications.
 */
package com.lorletro.stub.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * One client per process. Registration with the service is kept on the device only: the alias and
 * the enabled flag are stored, and messages that arrive through PushMessageReceiver are shown while
 * delivery is enabled.
 */
public final class PushClient {

    /**
     * The message field that holds the text shown in the notification.
     */
    public static final String EXTRA_ALERT = "alert";

    private static final String PREFERENCES_NAME = "push_client";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_ALIAS = "alias";

    private static PushClient shared;

    private final Context context;
    private final SharedPreferences preferences;
    private PushNotificationBuilder notificationBuilder;

    private PushClient(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Starts the client on first call; later calls return the same client.
     */
    public static synchronized PushClient takeOff(Context context) {
        if (shared == null) {
            shared = new PushClient(context.getApplicationContext());
        }
        return shared;
    }

    /**
     * Null until takeOff has run.
     */
    public static synchronized PushClient shared() {
        return shared;
    }

    public void setNotificationBuilder(PushNotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
    }

    public void setAlias(String alias) {
        preferences.edit().putString(KEY_ALIAS, alias).apply();
    }

    /**
     * Delivery is on until turned off.
     */
    public void setPushEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public boolean isPushEnabled() {
        return preferences.getBoolean(KEY_ENABLED, true);
    }

    /**
     * Shows a delivered message: its string extras are the message fields. Returns false when
     * delivery is off, no builder is set or the builder made no notification.
     */
    public boolean handleMessage(Intent message) {
        if (!isPushEnabled() || notificationBuilder == null) {
            return false;
        }
        Map<String, String> extras = new HashMap<String, String>();
        Bundle bundle = message.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    extras.put(key, value.toString());
                }
            }
        }
        String alert = extras.remove(EXTRA_ALERT);
        Notification notification = notificationBuilder.buildNotification(alert, extras);
        if (notification == null) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationBuilder.getNextId(alert, extras), notification);
        return true;
    }
}
