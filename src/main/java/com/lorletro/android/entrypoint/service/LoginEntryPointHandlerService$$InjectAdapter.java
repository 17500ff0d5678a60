/*
 * Dagger binding that builds LoginEntryPointHandlerService from three dependencies. attach
 * resolves each binding by its type key, getDependencies reports them to the linker, and get
 * constructs the service from them, so attach must run before the other two. The binding requests
 * the concrete AuthenticationServiceImpl rather than an interface, so that class itself must be
 * bindable in the graph.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link LoginEntryPointHandlerService}.
 * Used internally by Dagger.
 * 
 */
public final class LoginEntryPointHandlerService$$InjectAdapter extends Binding<LoginEntryPointHandlerService>
        implements Provider<LoginEntryPointHandlerService> {
    private Binding<AuthenticationServiceImpl> authenticationService;
    private Binding<AddLogInFragmentEvent.Factory> addLogInFragmentProvider;
    private Binding<AnalyticsService> analyticsService;

    public LoginEntryPointHandlerService$$InjectAdapter() {
        // The true flag registers this binding as a singleton, matching @Singleton on the service.
        super("com.lorletro.android.entrypoint.service.LoginEntryPointHandlerService", "members/com.lorletro.android.entrypoint.service.LoginEntryPointHandlerService", true, LoginEntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws RuntimeException if a binding cannot be created.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", LoginEntryPointHandlerService.class);
        // The nested Factory type is keyed by its binary name, with a dollar sign instead of a
        // dot, and the key must use that form to match.
        addLogInFragmentProvider = (Binding<AddLogInFragmentEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.AddLogInFragmentEvent$Factory", LoginEntryPointHandlerService.class);
        analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", LoginEntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are constructor dependencies, and the service has no injected members, so
        // injectMembersBindings stays empty.
        getBindings.add(authenticationService);
        getBindings.add(addLogInFragmentProvider);
        getBindings.add(analyticsService);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LoginEntryPointHandlerService get() {
        // Arguments follow the service constructor's order: authentication service, log-in
        // fragment event factory, then analytics.
        LoginEntryPointHandlerService result = new LoginEntryPointHandlerService(authenticationService.get(), addLogInFragmentProvider.get(), analyticsService.get());
        return result;
    }

}
