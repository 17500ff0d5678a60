/*
 * Provides LogoutDialogEvent to Dagger. attach requests a members-only binding for the Event
 * superclass. get builds the event with its no-arg constructor and passes it to injectMembers,
 * which delegates to that binding. get and injectMembers depend on attach having set supertype,
 * which is null beforehand.
 */
package com.lorletro.android.app.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LogoutDialogEvent$$InjectAdapter extends Binding<LogoutDialogEvent>
        implements Provider<LogoutDialogEvent>, MembersInjector<LogoutDialogEvent> {
    private Binding<Event> supertype;

    public LogoutDialogEvent$$InjectAdapter() {
        // The true flag lines up with the @Singleton on LogoutDialogEvent.
        super("com.lorletro.android.app.event.LogoutDialogEvent", "members/com.lorletro.android.app.event.LogoutDialogEvent",
                true, LogoutDialogEvent.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        supertype = (Binding<Event>) linker
                .requestBinding("members/com.lorletro.android.common.event.Event", LogoutDialogEvent.class,
                        false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Construction takes no arguments, so only the superclass members binding is reported.
        injectMembersBindings.add(supertype);
    }

    @Override
    public LogoutDialogEvent get() {
        LogoutDialogEvent result = new LogoutDialogEvent();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LogoutDialogEvent object) {
        supertype.injectMembers(object);
    }
}
