/*
 * Dagger binding that builds FirstClickListenerFactory through its empty constructor. The factory
 * needs nothing injected, so no attach or getDependencies override is required. Each get call
 * creates a new instance.
 */
package com.lorletro.android.ui.listener;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.listener.FirstClickListenerFactory}
 */
public final class FirstClickListenerFactory$$InjectAdapter extends Binding<FirstClickListenerFactory> implements
            Provider<FirstClickListenerFactory> {

    public FirstClickListenerFactory$$InjectAdapter() {
        // The arguments are the provide key, the members-injection key, the singleton flag and the
        // requesting class. The flag is false because the class carries no @Singleton.
        super("com.lorletro.android.ui.listener.FirstClickListenerFactory", "members/com.lorletro.android.ui.listener.FirstClickListenerFactory", false,
                FirstClickListenerFactory.class);
    }

    @Override
    public FirstClickListenerFactory get() {
        FirstClickListenerFactory result = new FirstClickListenerFactory();

        return result;
    }
}
