/*
 * Dagger binding for ScanCardResultEventFactory, marked singleton through the third constructor
 * argument so the graph keeps one instance. It has no injected dependencies, so get() simply calls
 * the empty constructor.
 */
package com.lorletro.android.common.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link ScanCardResultEventFactory}
 */
public final class ScanCardResultEventFactory$$InjectAdapter extends Binding<ScanCardResultEventFactory>
        implements Provider<ScanCardResultEventFactory> {
    public ScanCardResultEventFactory$$InjectAdapter() {
        super("com.lorletro.android.common.factory.ScanCardResultEventFactory", "members/com.lorletro.android.common.factory.ScanCardResultEventFactory", true, ScanCardResultEventFactory.class);
    }

    @Override
    public ScanCardResultEventFactory get() {
        ScanCardResultEventFactory result = new ScanCardResultEventFactory();
        return result;
    }
}
