/*
 * Supplies ProgressBarServiceImpl to a Dagger graph as a singleton, resolving its one
 * event-factory dependency in attach before get builds it.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.ui.event.ShowDismissProgressBarEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ProgressBarServiceImpl} objects.
 * 
 */
public final class ProgressBarServiceImpl$$InjectAdapter extends Binding<ProgressBarServiceImpl> implements Provider<ProgressBarServiceImpl> {
    private Binding<ShowDismissProgressBarEvent.Factory> progressBarEventFactory;

    @SuppressWarnings("unchecked")
    public ProgressBarServiceImpl$$InjectAdapter() {
        super("com.lorletro.android.ui.service.ProgressBarServiceImpl", "members/com.lorletro.android.ui.service.ProgressBarServiceImpl", true,
            ProgressBarServiceImpl.class);
    }

    @Override
    public void attach(final Linker linker) {
        // The '$' in the key marks Factory as a type nested in ShowDismissProgressBarEvent.
        progressBarEventFactory =
            (Binding<ShowDismissProgressBarEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.ShowDismissProgressBarEvent$Factory",
                ProgressBarServiceImpl.class);
    }

    @Override
    public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        // The factory is the only constructor dependency, so it is the only binding reported.
        getBindings.add(progressBarEventFactory);
    }

    @Override
    public ProgressBarServiceImpl get() {
        // The factory binding must be attached first, or this call fails on a null field.
        ProgressBarServiceImpl result = new ProgressBarServiceImpl(progressBarEventFactory.get());
        return result;
    }
}
