/*
 * Dagger binding for UriFactory with singleton scope. The factory has no dependencies, so get()
 * constructs it directly and no attach or getDependencies override is needed.
 */
package com.lorletro.android.common.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link UriFactory}
 */
public final class UriFactory$$InjectAdapter extends Binding<UriFactory>
        implements Provider<UriFactory> {
    public UriFactory$$InjectAdapter() {
        super("com.lorletro.android.common.factory.UriFactory", "members/com.lorletro.android.common.factory.UriFactory", true, UriFactory.class);
    }

    @Override
    public UriFactory get() {
        UriFactory result = new UriFactory();
        return result;
    }
}
