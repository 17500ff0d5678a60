/*
 * Supplies CountryDataUpdatedEvent objects to Dagger. attach looks up a members-only binding for
 * the RepeatableEvent superclass. get constructs the event with its no-arg constructor and runs
 * injectMembers, which only delegates to that superclass binding. Calls to get or injectMembers
 * before attach would fail on the null supertype field.
 */
package com.lorletro.android.app.event;

import com.lorletro.android.common.event.RepeatableEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for binding a {@link CountryDataUpdatedEvent} class.
 */
public final class CountryDataUpdatedEvent$$InjectAdapter extends Binding<CountryDataUpdatedEvent>
        implements Provider<CountryDataUpdatedEvent>, MembersInjector<CountryDataUpdatedEvent> {
    private Binding<RepeatableEvent> supertype;

    public CountryDataUpdatedEvent$$InjectAdapter() {
        // The false flag means no singleton scope, so each get call yields a fresh event.
        super("com.lorletro.android.app.event.CountryDataUpdatedEvent",
                "members/com.lorletro.android.app.event.CountryDataUpdatedEvent", false,
                CountryDataUpdatedEvent.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        supertype = (Binding<RepeatableEvent>) linker
                .requestBinding("members/com.lorletro.android.common.event.RepeatableEvent", CountryDataUpdatedEvent.class,
                        false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The constructor needs nothing, so getBindings is untouched and the superclass members
        // binding is the single dependency.
        injectMembersBindings.add(supertype);
    }

    @Override
    public CountryDataUpdatedEvent get() {
        CountryDataUpdatedEvent result = new CountryDataUpdatedEvent();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CountryDataUpdatedEvent object) {
        supertype.injectMembers(object);
    }
}
