/*
 * Dagger binding that builds AuthenticationRemoteServiceImpl through its two-argument constructor.
 * attach has to run before get: it resolves the AuthHeadersFactory binding and the
 * AuthRisk-qualified Lazy RestTemplate binding. getDependencies reports both as constructor
 * dependencies, and get reads their current values and passes them in, in the constructor's
 * parameter order.
 */
package com.lorletro.android.auth.remote;

import com.lorletro.android.auth.factory.AuthHeadersFactory;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.springframework.web.client.RestTemplate;

/**
 * A {@code Binder} of {@code com.lorletro.android.auth.remote.AuthenticationRemoteServiceImpl}.
 * Note that this constructor is adapted to create instances of AuthenticationRemoteServiceImpl
 * ready for constructor injection.
 */
public final class AuthenticationRemoteServiceImpl$$InjectAdapter extends Binding<AuthenticationRemoteServiceImpl> implements Provider<AuthenticationRemoteServiceImpl> {
    private Binding<AuthHeadersFactory> authHeadersFactory;
    private Binding<Lazy<RestTemplate>> restTemplate;

    public AuthenticationRemoteServiceImpl$$InjectAdapter() {
        // The true flag makes the graph keep one instance, matching the service's @Singleton.
        super("com.lorletro.android.auth.remote.AuthenticationRemoteServiceImpl", "members/com.lorletro.android.auth.remote.AuthenticationRemoteServiceImpl", true, AuthenticationRemoteServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        authHeadersFactory = (Binding<AuthHeadersFactory>) linker.requestBinding("com.lorletro.android.auth.factory.AuthHeadersFactory", AuthenticationRemoteServiceImpl.class);
        // The key carries the AuthRisk qualifier, so this resolves a different RestTemplate
        // binding from the Auth-qualified one that the refresh and registration services receive.
        restTemplate = (Binding<Lazy<RestTemplate>>) linker.requestBinding("@com.lorletro.android.auth.annotation.AuthRisk()/dagger.Lazy<org.springframework.web.client.RestTemplate>", AuthenticationRemoteServiceImpl.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(authHeadersFactory);
        getBindings.add(restTemplate);
    }

    @Override
    public AuthenticationRemoteServiceImpl get() {

        
        // Passing the Lazy wrapper, not a RestTemplate, means the template is not built until the
        // service first calls get on it.
        AuthenticationRemoteServiceImpl result = new AuthenticationRemoteServiceImpl(authHeadersFactory.get(), restTemplate.get());
        

        return result;
    }
}
