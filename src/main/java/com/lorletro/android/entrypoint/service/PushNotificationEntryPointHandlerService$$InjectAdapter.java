/*
 * Dagger binding for PushNotificationEntryPointHandlerService. The service has no dependencies, so
 * this binding defines neither attach nor getDependencies and only constructs the service in get.
 */
package com.lorletro.android.entrypoint.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link PushNotificationEntryPointHandlerService}.
 * Used internally by Dagger.
 * 
 */
public final class PushNotificationEntryPointHandlerService$$InjectAdapter extends Binding<PushNotificationEntryPointHandlerService>
        implements Provider<PushNotificationEntryPointHandlerService> {
    public PushNotificationEntryPointHandlerService$$InjectAdapter() {
        // The true flag marks the binding as a singleton, matching the service's @Singleton
        // annotation.
        super("com.lorletro.android.entrypoint.service.PushNotificationEntryPointHandlerService", "members/com.lorletro.android.entrypoint.service.PushNotificationEntryPointHandlerService", true, PushNotificationEntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PushNotificationEntryPointHandlerService get() {
        PushNotificationEntryPointHandlerService result = new PushNotificationEntryPointHandlerService();
        return result;
    }

}
