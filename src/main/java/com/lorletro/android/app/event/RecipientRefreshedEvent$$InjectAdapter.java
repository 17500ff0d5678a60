/*
 * Creates and injects RecipientRefreshedEvent for Dagger. attach fetches a members-only binding
 * for the Event superclass. get constructs the event with the no-arg constructor and calls
 * injectMembers, which hands the object to that superclass binding. Because supertype is assigned
 * only in attach, attach must run before get or injectMembers.
 */
package com.lorletro.android.app.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecipientRefreshedEvent$$InjectAdapter extends Binding<RecipientRefreshedEvent>
        implements Provider<RecipientRefreshedEvent>, MembersInjector<RecipientRefreshedEvent> {
    private Binding<Event> supertype;

    public RecipientRefreshedEvent$$InjectAdapter() {
        // The true flag reflects the @Singleton on RecipientRefreshedEvent.
        super("com.lorletro.android.app.event.RecipientRefreshedEvent",
                "members/com.lorletro.android.app.event.RecipientRefreshedEvent", true,
                RecipientRefreshedEvent.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        supertype = (Binding<Event>) linker
                .requestBinding("members/com.lorletro.android.common.event.Event", RecipientRefreshedEvent.class,
                        false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The superclass members binding is the sole dependency; getBindings stays empty since
        // construction needs nothing.
        injectMembersBindings.add(supertype);
    }

    @Override
    public RecipientRefreshedEvent get() {
        RecipientRefreshedEvent result = new RecipientRefreshedEvent();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RecipientRefreshedEvent object) {
        supertype.injectMembers(object);
    }
}
