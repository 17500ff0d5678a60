/*
 * Dagger binding for BufferedReaderFactory, which receives its InputStreamReaderFactory by field
 * injection rather than through its constructor. The linker first calls attach() to resolve that
 * dependency, and getDependencies() reports it as a members-injection dependency. get() then
 * builds the factory with the empty constructor before injectMembers() fills the field.
 */
package com.lorletro.android.common.factory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link BufferedReaderFactory}
 */
public final class BufferedReaderFactory$$InjectAdapter extends Binding<BufferedReaderFactory>
        implements Provider<BufferedReaderFactory>, MembersInjector<BufferedReaderFactory> {
    private Binding<InputStreamReaderFactory> inputStreamReaderFactory;

    public BufferedReaderFactory$$InjectAdapter() {
        super("com.lorletro.android.common.factory.BufferedReaderFactory", "members/com.lorletro.android.common.factory.BufferedReaderFactory", true, BufferedReaderFactory.class);
    }

    @Override
    public void attach(Linker linker) {
        inputStreamReaderFactory = (Binding<InputStreamReaderFactory>) linker.requestBinding("com.lorletro.android.common.factory.InputStreamReaderFactory", BufferedReaderFactory.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(inputStreamReaderFactory);
    }

    @Override
    public BufferedReaderFactory get() {
        BufferedReaderFactory result = new BufferedReaderFactory();
        // Without this step the field stays null, and the InputStream overload of create() would
        // throw NullPointerException.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BufferedReaderFactory object) {
        object.inputStreamReaderFactory = inputStreamReaderFactory.get();
    }
}
