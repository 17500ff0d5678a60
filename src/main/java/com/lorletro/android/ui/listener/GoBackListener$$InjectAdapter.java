/*
 * Dagger binding for the singleton GoBackListener. attach asks the linker for the GoBackEvent
 * binding, getDependencies reports it, and get builds the listener from it. attach has to run
 * before get, or the goBackEvent field is still null.
 */
package com.lorletro.android.ui.listener;

import com.lorletro.android.ui.event.GoBackEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.listener.GoBackListener}
 */
public final class GoBackListener$$InjectAdapter extends Binding<GoBackListener> implements
            Provider<GoBackListener> {

    private Binding<GoBackEvent> goBackEvent;

    public GoBackListener$$InjectAdapter() {
        // The singleton flag is true, matching the @Singleton on GoBackListener, so Dagger keeps
        // one instance.
        super("com.lorletro.android.ui.listener.GoBackListener", "members/com.lorletro.android.ui.listener.GoBackListener", true, GoBackListener.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key is the plain class name with no qualifier annotation.
        goBackEvent = (Binding<GoBackEvent>) linker.requestBinding("com.lorletro.android.ui.event.GoBackEvent", GoBackListener.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // This goes into getBindings because the event is a constructor argument, not an injected
        // member.
        getBindings.add(goBackEvent);
    }

    @Override
    public GoBackListener get() {
        GoBackListener result = new GoBackListener(goBackEvent.get());

        return result;
    }
}
