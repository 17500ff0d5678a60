/*
 * Stand-in for the client library of the hosted push-message service, which is not rebuilt here.
 * The app's NotificationBuilder implements this to turn a delivered message into a notification.
 */
package com.lorletro.stub.push;

import android.app.Notification;

import java.util.Map;

/**
 * Turns one push message into a notification. The alert is the message text; the extras are the
 * message's other fields, as strings.
 */
public interface PushNotificationBuilder {

    /**
     * Returning null shows nothing for this message.
     */
    Notification buildNotification(String alert, Map<String, String> extras);

    /**
     * The notification id; a message with the same id replaces the one already shown.
     */
    int getNextId(String alert, Map<String, String> extras);
}
