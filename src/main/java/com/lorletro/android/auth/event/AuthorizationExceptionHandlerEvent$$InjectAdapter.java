/*
 * Dagger binding that creates AuthorizationExceptionHandlerEvent with its no-argument constructor
 * and then runs the member injection that PersistentEvent declares. The linker must call attach
 * first to resolve the PersistentEvent members binding. getDependencies then reports it as a
 * member-injection dependency, and both get and injectMembers delegate to it, so a call before
 * attach would find supertype still null.
 */
package com.lorletro.android.auth.event;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.lorletro.android.auth.event.AuthorizationExceptionHandlerEvent}.
 * Note that this constructor is adapted to create instances of AuthorizationExceptionHandlerEvent
 * ready for constructor injection.
 */
public final class AuthorizationExceptionHandlerEvent$$InjectAdapter extends Binding<AuthorizationExceptionHandlerEvent> implements Provider<AuthorizationExceptionHandlerEvent>, MembersInjector<AuthorizationExceptionHandlerEvent> {
    private Binding<PersistentEvent> supertype;

    public AuthorizationExceptionHandlerEvent$$InjectAdapter() {
        // The true flag marks this binding as a singleton, matching the class's @Singleton, so the
        // graph hands out one shared instance.
        super("com.lorletro.android.auth.event.AuthorizationExceptionHandlerEvent", "members/com.lorletro.android.auth.event.AuthorizationExceptionHandlerEvent", true, AuthorizationExceptionHandlerEvent.class);
    }

    @Override
    public void attach(Linker linker) {
        // Only the members key of PersistentEvent is requested, because the event class itself
        // declares no injectable fields.
        supertype = (Binding<PersistentEvent>) linker.requestBinding("members/com.lorletro.android.common.event.PersistentEvent", AuthorizationExceptionHandlerEvent.class, false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    @Override
    public AuthorizationExceptionHandlerEvent get() {

        
        AuthorizationExceptionHandlerEvent result = new AuthorizationExceptionHandlerEvent();
        

            // Fields declared on PersistentEvent are filled before the instance is returned, so
            // callers never see a half-injected event.
            injectMembers(result);

        return result;
    }

    @Override
    public void injectMembers(AuthorizationExceptionHandlerEvent object) {
        
        supertype.injectMembers(object);
        
    }
}
