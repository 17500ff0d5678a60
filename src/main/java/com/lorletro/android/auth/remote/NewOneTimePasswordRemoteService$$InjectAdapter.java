package com.lorletro.android.auth.remote;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.springframework.web.client.RestTemplate;

/**
 * A {@code Binder} of {@code com.lorletro.android.auth.remote.NewOneTimePasswordRemoteService}.
 * Note that this constructor is adapted to create instances of NewOneTimePasswordRemoteService
 * ready for constructor injection.
 */
public final class NewOneTimePasswordRemoteService$$InjectAdapter extends Binding<NewOneTimePasswordRemoteService> implements Provider<NewOneTimePasswordRemoteService> {
    /**
     * Set only by attach(); get() needs the linker to have attached this binding first.
     */
    private Binding<Lazy<RestTemplate>> restTemplate;

    public NewOneTimePasswordRemoteService$$InjectAdapter() {
        // The true flag matches @Singleton, so one service instance is shared.
        super("com.lorletro.android.auth.remote.NewOneTimePasswordRemoteService", "members/com.lorletro.android.auth.remote.NewOneTimePasswordRemoteService", true, NewOneTimePasswordRemoteService.class);
    }

    @Override
    public void attach(Linker linker) {
        // Key must spell the @OTP qualifier and Lazy type exactly, or the binding is not found.
        restTemplate = (Binding<Lazy<RestTemplate>>) linker.requestBinding("@com.lorletro.android.auth.annotation.OTP()/dagger.Lazy<org.springframework.web.client.RestTemplate>", NewOneTimePasswordRemoteService.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Listing the binding lets the linker resolve it before get() is ever called.
        getBindings.add(restTemplate);
    }

    @Override
    public NewOneTimePasswordRemoteService get() {
        // Hands over the Lazy wrapper, so no RestTemplate exists until requestNewOTP runs.
        NewOneTimePasswordRemoteService result = new NewOneTimePasswordRemoteService(restTemplate.get());
        return result;
    }
}
