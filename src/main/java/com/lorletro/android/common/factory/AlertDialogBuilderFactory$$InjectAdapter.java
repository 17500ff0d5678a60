/*
 * Dagger binding that tells the object graph how to build AlertDialogBuilderFactory. The
 * constructor registers its provide and members keys as a singleton binding, and get() calls the
 * no-argument constructor, so nothing needs injecting.
 */
package com.lorletro.android.common.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link AlertDialogBuilderFactory}
 */
public final class AlertDialogBuilderFactory$$InjectAdapter extends Binding<AlertDialogBuilderFactory>
        implements Provider<AlertDialogBuilderFactory> {
    public AlertDialogBuilderFactory$$InjectAdapter() {
        super("com.lorletro.android.common.factory.AlertDialogBuilderFactory", "members/com.lorletro.android.common.factory.AlertDialogBuilderFactory", true, AlertDialogBuilderFactory.class);
    }

    @Override
    public AlertDialogBuilderFactory get() {
        AlertDialogBuilderFactory result = new AlertDialogBuilderFactory();
        return result;
    }
}
