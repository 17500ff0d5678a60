/*
 * Dagger binding that builds AuthorizationRefreshRemoteServiceImpl from an AuthHeadersFactory and
 * an Auth-qualified Lazy RestTemplate. attach has to run first to resolve both bindings, and
 * getDependencies reports them as constructor dependencies. get reads each value and passes them
 * to the constructor in parameter order. This adapter shares its RestTemplate key with the
 * registration service's adapter, so both services are served by the same Auth binding.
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
 * A {@code Binder} of {@code com.lorletro.android.auth.remote.AuthorizationRefreshRemoteServiceImpl}.
 * Note that this constructor is adapted to create instances of AuthorizationRefreshRemoteServiceImpl
 * ready for constructor injection.
 */
public final class AuthorizationRefreshRemoteServiceImpl$$InjectAdapter extends Binding<AuthorizationRefreshRemoteServiceImpl> implements Provider<AuthorizationRefreshRemoteServiceImpl> {
    private Binding<AuthHeadersFactory> authHeadersFactory;
    private Binding<Lazy<RestTemplate>> restTemplate;

    public AuthorizationRefreshRemoteServiceImpl$$InjectAdapter() {
        // The true flag keeps a single instance in the graph, matching the service's @Singleton.
        super("com.lorletro.android.auth.remote.AuthorizationRefreshRemoteServiceImpl", "members/com.lorletro.android.auth.remote.AuthorizationRefreshRemoteServiceImpl", true, AuthorizationRefreshRemoteServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        authHeadersFactory = (Binding<AuthHeadersFactory>) linker.requestBinding("com.lorletro.android.auth.factory.AuthHeadersFactory", AuthorizationRefreshRemoteServiceImpl.class);
        // The Auth qualifier here, unlike AuthRisk for user authentication, picks the RestTemplate
        // binding this service uses for token refresh.
        restTemplate = (Binding<Lazy<RestTemplate>>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/dagger.Lazy<org.springframework.web.client.RestTemplate>", AuthorizationRefreshRemoteServiceImpl.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(authHeadersFactory);
        getBindings.add(restTemplate);
    }

    @Override
    public AuthorizationRefreshRemoteServiceImpl get() {

        
        // The RestTemplate itself is not created here; the Lazy defers that until the first
        // refresh call.
        AuthorizationRefreshRemoteServiceImpl result = new AuthorizationRefreshRemoteServiceImpl(authHeadersFactory.get(), restTemplate.get());
        

        return result;
    }
}
