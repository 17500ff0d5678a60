package com.lorletro.android.notifications.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.factory.NotificationFactory;
import com.lorletro.android.common.util.AppConstants;
import com.lorletro.stub.push.PushNotificationBuilder;

import java.util.Map;

import javax.inject.Inject;

/**
 * Builds the notification for a transfer status push message. Tapping it opens MainActivity_ with
 * the message's transfer id (field "x") as the TRANSFER_ID extra, which the push entry point
 * handler turns into the status screen, after log in when needed.
 *
 * The push client creates no object through the injector, so the fields are static and filled by
 * CommonModule's static injection before NotificationsService hands an instance to the client.
 */
public class NotificationBuilder implements PushNotificationBuilder {

    /**
     * These stay null until the static injection runs; a message built before then throws
     * NullPointerException here.
     */
    @Inject
    @ForApplication
    static Context context;
    @Inject
    static NotificationFactory notificationFactory;
    @Inject
    static AnalyticsService analyticsService;

    @Override
    public Notification buildNotification(String alert, Map<String, String> extras) {
        // Logged for every message the client asks to build, with or without a transfer id.
        analyticsService.logActionEvent(ActionEvent.STATUS_NOTIFICATION_RECEIVED);

        // An app already running is brought to the front and gets the intent in onNewIntent.
        Intent intent = MainActivity_.intent(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .get();
        // Without a transfer id the tap only opens MainActivity_, with no TRANSFER_ID extra.
        String transferId = extras.get(AppConstants.NOTIFICATION_TRANSFER_ID);
        if (transferId != null) {
            intent.putExtra(AppConstants.TRANSFER_ID, transferId);
        }
        // Each transfer gets its own request code, so the intents of two shown notifications do
        // not replace each other's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, getNextId(alert, extras), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return notificationFactory.createNotificationBuilder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(alert)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
    }

    /**
     * One notification per transfer: a newer message about the same transfer replaces the shown one.
     */
    @Override
    public int getNextId(String alert, Map<String, String> extras) {
        String transferId = extras.get(AppConstants.NOTIFICATION_TRANSFER_ID);
        if (transferId != null) {
            // Equal ids give equal codes, so the newer notification replaces the shown one. For
            // example, "12".hashCode() is 49 * 31 + 50 = 1569. Two different ids, or an id and an
            // alert text, can share a hash and so replace each other.
            return transferId.hashCode();
        }
        // With neither a transfer id nor an alert, the id is 0, so all such messages share one
        // notification.
        return alert == null ? 0 : alert.hashCode();
    }
}
