/*
 * Supplies PasswordPromptServiceImpl instances to a Dagger graph. attach resolves one binding for
 * each of the four constructor arguments, getDependencies reports them to the linker, and get
 * builds the service from their values. The bindings are stored in fields between these calls, so
 * get only works after attach has run.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.listener.PasswordAlertListenerFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link PasswordPromptServiceImpl} objects.
 * 
 */
public final class PasswordPromptServiceImpl$$InjectAdapter extends Binding<PasswordPromptServiceImpl> implements Provider<PasswordPromptServiceImpl> {
    private Binding<LogOutEvent> logOutEvent;
    private Binding<AnalyticsService> analyticsService;
    private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;
    private Binding<PasswordAlertListenerFactory> passwordAlertListenerFactory;

    @SuppressWarnings("unchecked")
    public PasswordPromptServiceImpl$$InjectAdapter() {
        // The third argument, true, marks the binding as a singleton, in line with the service's
        // @Singleton annotation.
        super("com.lorletro.android.ui.service.PasswordPromptServiceImpl", "members/com.lorletro.android.ui.service.PasswordPromptServiceImpl", true,
            PasswordPromptServiceImpl.class);
    }

    @Override
    public void attach(final Linker linker) {
        logOutEvent = (Binding<LogOutEvent>) linker.requestBinding("com.lorletro.android.ui.event.LogOutEvent", PasswordPromptServiceImpl.class);
        analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService",
            PasswordPromptServiceImpl.class);
        // The key names a Provider of AlertEvent builders, so the service receives a Provider it
        // can ask for a builder each time a dialog is shown.
        alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding(
            "javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", PasswordPromptServiceImpl.class);
        passwordAlertListenerFactory =
            (Binding<PasswordAlertListenerFactory>) linker.requestBinding("com.lorletro.android.ui.listener.PasswordAlertListenerFactory",
                PasswordPromptServiceImpl.class);
    }

    @Override
    public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        // All four bindings are constructor dependencies, so each goes into getBindings and none
        // into injectMembersBindings.
        getBindings.add(logOutEvent);
        getBindings.add(analyticsService);
        getBindings.add(alertEventBuilderProvider);
        getBindings.add(passwordAlertListenerFactory);
    }

    @Override
    public PasswordPromptServiceImpl get() {
        // Arguments must follow the constructor's parameter order. alertEventBuilderProvider.get()
        // yields the Provider itself.
        PasswordPromptServiceImpl result =
            new PasswordPromptServiceImpl(logOutEvent.get(), analyticsService.get(), alertEventBuilderProvider.get(), passwordAlertListenerFactory.get());
        return result;
    }
}
