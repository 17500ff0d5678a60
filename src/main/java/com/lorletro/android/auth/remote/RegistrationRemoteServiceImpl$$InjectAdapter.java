/*
 * Dagger binding that builds RegistrationRemoteServiceImpl from a single Auth-qualified Lazy
 * RestTemplate. attach must resolve that binding before get runs. getDependencies reports it as
 * the only constructor dependency, and get passes its value in.
 */
package com.lorletro.android.auth.remote;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.springframework.web.client.RestTemplate;

/**
 * A {@code Binder} of {@code com.lorletro.android.auth.remote.RegistrationRemoteServiceImpl}.
 * Note that this constructor is adapted to create instances of RegistrationRemoteServiceImpl
 * ready for constructor injection.
 */
public final class RegistrationRemoteServiceImpl$$InjectAdapter extends Binding<RegistrationRemoteServiceImpl> implements Provider<RegistrationRemoteServiceImpl> {
    private Binding<Lazy<RestTemplate>> restTemplate;

    public RegistrationRemoteServiceImpl$$InjectAdapter() {
        super("com.lorletro.android.auth.remote.RegistrationRemoteServiceImpl", "members/com.lorletro.android.auth.remote.RegistrationRemoteServiceImpl", true, RegistrationRemoteServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The same Auth-qualified key the refresh service's adapter requests, so registration and
        // refresh share one RestTemplate binding.
        restTemplate = (Binding<Lazy<RestTemplate>>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/dagger.Lazy<org.springframework.web.client.RestTemplate>", RegistrationRemoteServiceImpl.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(restTemplate);
    }

    @Override
    public RegistrationRemoteServiceImpl get() {

        
        // Only the Lazy wrapper is passed, so the RestTemplate is built on the first getClientId
        // call.
        RegistrationRemoteServiceImpl result = new RegistrationRemoteServiceImpl(restTemplate.get());
        

        return result;
    }
}
