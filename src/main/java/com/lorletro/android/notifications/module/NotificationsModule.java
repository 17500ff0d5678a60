package com.lorletro.android.notifications.module;

import android.content.Context;

import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.stub.push.PushClient;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the push client for NotificationsService. Incomplete and a library module: the application
 * Context comes from XoomApplicationModule.
 */
@dagger.Module(complete = false, library = true)
public class NotificationsModule {

    // The client is started on first use, with the application context so it outlives any activity.
    @Provides
    @Singleton
    PushClient providePushClient(@ForApplication Context context) {
        // As a singleton, takeOff runs at most once per graph, and each Provider.get() in
        // NotificationsService returns that same client.
        return PushClient.takeOff(context);
    }
}
