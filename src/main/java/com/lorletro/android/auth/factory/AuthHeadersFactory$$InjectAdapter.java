package com.lorletro.android.auth.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.lorletro.android.auth.factory.AuthHeadersFactory}.
 * Note that this constructor is adapted to create instances of AuthHeadersFactory
 * ready for constructor injection.
 */
public final class AuthHeadersFactory$$InjectAdapter extends Binding<AuthHeadersFactory> implements Provider<AuthHeadersFactory> {
    public AuthHeadersFactory$$InjectAdapter() {
        // The true flag mirrors @Singleton, so the graph reuses one factory instance.
        super("com.lorletro.android.auth.factory.AuthHeadersFactory", "members/com.lorletro.android.auth.factory.AuthHeadersFactory", true, AuthHeadersFactory.class);
    }

    @Override
    public AuthHeadersFactory get() {

        
        // The factory has no dependencies, so nothing is linked before construction.
        AuthHeadersFactory result = new AuthHeadersFactory();
        

        return result;
    }
}
