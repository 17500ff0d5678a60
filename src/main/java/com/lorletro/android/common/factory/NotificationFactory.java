package com.lorletro.android.common.factory;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

/**
 * Factory class for notification builders, so code that shows notifications can be given another
 * factory. CommonModule provides the single instance; NotificationBuilder gets it through static
 * injection.
 */
public class NotificationFactory {

    /**
     * A new builder on every call, so settings made for one notification never reach another.
     */
    public NotificationCompat.Builder createNotificationBuilder(final Context context) {
        // The builder keeps the context it is given for as long as the builder lives.
        return new NotificationCompat.Builder(context);
    }
}
