package com.lorletro.android.auth.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.lorletro.android.auth.factory.UUIDFactory}.
 * Note that this constructor is adapted to create instances of UUIDFactory
 * ready for constructor injection.
 */
public final class UUIDFactory$$InjectAdapter extends Binding<UUIDFactory> implements Provider<UUIDFactory> {
    public UUIDFactory$$InjectAdapter() {
        // The true flag mirrors @Singleton, so the graph reuses one instance.
        super("com.lorletro.android.auth.factory.UUIDFactory", "members/com.lorletro.android.auth.factory.UUIDFactory", true, UUIDFactory.class);
    }

    @Override
    public UUIDFactory get() {

        
        // No dependencies, so construction needs no linked bindings.
        UUIDFactory result = new UUIDFactory();
        

        return result;
    }
}
