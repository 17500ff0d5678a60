/*
 * Lets Dagger create and inject InstallFailEvent. attach obtains a members-only binding for the
 * Event superclass. get calls the no-arg constructor and then injectMembers, which only forwards
 * to that superclass binding. attach must come first, because supertype is null before it runs.
 */
package com.lorletro.android.app.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InstallFailEvent$$InjectAdapter extends Binding<InstallFailEvent>
        implements Provider<InstallFailEvent>, MembersInjector<InstallFailEvent> {
    private Binding<Event> supertype;

    public InstallFailEvent$$InjectAdapter() {
        // The true flag corresponds to the @Singleton on InstallFailEvent.
        super("com.lorletro.android.app.event.InstallFailEvent", "members/com.lorletro.android.app.event.InstallFailEvent",
                true, InstallFailEvent.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        supertype = (Binding<Event>) linker
                .requestBinding("members/com.lorletro.android.common.event.Event", InstallFailEvent.class,
                        false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The only dependency is the superclass members binding; construction needs nothing
        // injected.
        injectMembersBindings.add(supertype);
    }

    @Override
    public InstallFailEvent get() {
        InstallFailEvent result = new InstallFailEvent();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(InstallFailEvent object) {
        supertype.injectMembers(object);
    }
}
