/*
 * Dagger binding for JavaURIFactory with singleton scope and no dependencies. get() constructs the
 * factory directly with its empty constructor, which needs no attach or member-injection step.
 */
package com.lorletro.android.common.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link JavaURIFactory}
 */
public final class JavaURIFactory$$InjectAdapter extends Binding<JavaURIFactory>
        implements Provider<JavaURIFactory> {
    public JavaURIFactory$$InjectAdapter() {
        super("com.lorletro.android.common.factory.JavaURIFactory", "members/com.lorletro.android.common.factory.JavaURIFactory", true, JavaURIFactory.class);
    }

    @Override
    public JavaURIFactory get() {
        JavaURIFactory result = new JavaURIFactory();
        return result;
    }
}
