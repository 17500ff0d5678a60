/*
 * Dagger binding for AlertListenerWithOnDismissListenerFactory, registered under its provide and
 * members keys with singleton scope. The factory has no injected fields or constructor arguments,
 * so there is no attach step and get() simply calls the empty constructor.
 */
package com.lorletro.android.common.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link AlertListenerWithOnDismissListenerFactory}
 */
public final class AlertListenerWithOnDismissListenerFactory$$InjectAdapter extends Binding<AlertListenerWithOnDismissListenerFactory>
        implements Provider<AlertListenerWithOnDismissListenerFactory> {
    public AlertListenerWithOnDismissListenerFactory$$InjectAdapter() {
        super("com.lorletro.android.common.factory.AlertListenerWithOnDismissListenerFactory", "members/com.lorletro.android.common.factory.AlertListenerWithOnDismissListenerFactory", true, AlertListenerWithOnDismissListenerFactory.class);
    }

    @Override
    public AlertListenerWithOnDismissListenerFactory get() {
        AlertListenerWithOnDismissListenerFactory result = new AlertListenerWithOnDismissListenerFactory();
        return result;
    }
}
