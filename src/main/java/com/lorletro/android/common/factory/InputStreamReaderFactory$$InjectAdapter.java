/*
 * Dagger binding for InputStreamReaderFactory, registered as a singleton. It has no dependencies,
 * so get() just calls the no-argument constructor; BufferedReaderFactory's binding requests this
 * one by its provide key during attach().
 */
package com.lorletro.android.common.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link InputStreamReaderFactory}
 */
public final class InputStreamReaderFactory$$InjectAdapter extends Binding<InputStreamReaderFactory>
        implements Provider<InputStreamReaderFactory> {
    public InputStreamReaderFactory$$InjectAdapter() {
        super("com.lorletro.android.common.factory.InputStreamReaderFactory", "members/com.lorletro.android.common.factory.InputStreamReaderFactory", true, InputStreamReaderFactory.class);
    }

    @Override
    public InputStreamReaderFactory get() {
        InputStreamReaderFactory result = new InputStreamReaderFactory();
        return result;
    }
}
