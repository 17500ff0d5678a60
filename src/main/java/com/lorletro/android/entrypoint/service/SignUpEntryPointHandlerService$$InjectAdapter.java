/*
 * Dagger binding that builds SignUpEntryPointHandlerService from an authentication service, a
 * sign-up event factory and analytics. attach must run first to fill the three binding fields.
 * getDependencies then reports them to the linker, and get passes their values to the constructor
 * in parameter order.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.signup.event.GoToSignUpEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link SignUpEntryPointHandlerService}.
 * Used internally by Dagger.
 * 
 */
public final class SignUpEntryPointHandlerService$$InjectAdapter extends Binding<SignUpEntryPointHandlerService>
        implements Provider<SignUpEntryPointHandlerService> {
    private Binding<AuthenticationServiceImpl> authenticationService;
    private Binding<GoToSignUpEvent.Factory> goToSignupProvider;
    private Binding<AnalyticsService> analyticsService;

    public SignUpEntryPointHandlerService$$InjectAdapter() {
        // The false flag registers this binding as not a singleton, in line with the service
        // lacking @Singleton, so each get builds a new service. EntryPointHandlerService, a
        // singleton, still keeps only the one instance it received.
        super("com.lorletro.android.entrypoint.service.SignUpEntryPointHandlerService", "members/com.lorletro.android.entrypoint.service.SignUpEntryPointHandlerService", false, SignUpEntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws RuntimeException if a binding cannot be created.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", SignUpEntryPointHandlerService.class);
        // The nested Factory is keyed by its binary name with a dollar sign, since a dotted name
        // would not match.
        goToSignupProvider = (Binding<GoToSignUpEvent.Factory>) linker.requestBinding("com.lorletro.android.signup.event.GoToSignUpEvent$Factory", SignUpEntryPointHandlerService.class);
        analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", SignUpEntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only constructor dependencies are listed, and injectMembersBindings is left empty
        // because the service has no injected fields.
        getBindings.add(authenticationService);
        getBindings.add(goToSignupProvider);
        getBindings.add(analyticsService);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SignUpEntryPointHandlerService get() {
        SignUpEntryPointHandlerService result = new SignUpEntryPointHandlerService(authenticationService.get(), goToSignupProvider.get(), analyticsService.get());
        return result;
    }

}
