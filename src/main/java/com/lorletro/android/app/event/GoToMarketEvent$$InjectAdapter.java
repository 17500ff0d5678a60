/*
 * Supplies GoToMarketEvent to Dagger as a singleton-flagged binding with four injected fields.
 * attach looks up bindings for IntentFactory, StartActivityEvent.Factory, PackageManager and
 * AppInstallSourceServiceImpl, plus a members-only binding for the Event superclass.
 * getDependencies reports all five as injection dependencies. get builds the event with its no-arg
 * constructor, and injectMembers then fills the fields from those bindings. attach has to run
 * first, because every binding field is null until it does.
 */
package com.lorletro.android.app.event;

import android.content.pm.PackageManager;

import com.lorletro.android.app.service.AppInstallSourceServiceImpl;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GoToMarketEvent$$InjectAdapter extends Binding<GoToMarketEvent>
        implements Provider<GoToMarketEvent>, MembersInjector<GoToMarketEvent> {
    private Binding<IntentFactory> intentFactory;
    private Binding<StartActivityEvent.Factory> startActivityEventFactory;
    private Binding<PackageManager> packageManager;
    private Binding<AppInstallSourceServiceImpl> appInstallSourceService;
    private Binding<Event> supertype;

    public GoToMarketEvent$$InjectAdapter() {
        // The true flag matches the @Singleton annotation on GoToMarketEvent.
        super("com.lorletro.android.app.event.GoToMarketEvent", "members/com.lorletro.android.app.event.GoToMarketEvent",
                true, GoToMarketEvent.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Plain keys request bindings that supply instances, unlike the "members/" key below,
        // which only injects fields into an object that already exists.
        intentFactory = (Binding<IntentFactory>) linker
                .requestBinding("com.lorletro.android.common.factory.IntentFactory", GoToMarketEvent.class);
        startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker
                .requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", GoToMarketEvent.class);
        packageManager = (Binding<PackageManager>) linker
                .requestBinding("android.content.pm.PackageManager", GoToMarketEvent.class);
        appInstallSourceService = (Binding<AppInstallSourceServiceImpl>) linker
                .requestBinding("com.lorletro.android.app.service.AppInstallSourceServiceImpl", GoToMarketEvent.class);
        supertype = (Binding<Event>) linker
                .requestBinding("members/com.lorletro.android.common.event.Event", GoToMarketEvent.class, false,
                        true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five go into the members set because injectMembers uses them, not the constructor;
        // getBindings is left empty.
        injectMembersBindings.add(intentFactory);
        injectMembersBindings.add(startActivityEventFactory);
        injectMembersBindings.add(packageManager);
        injectMembersBindings.add(appInstallSourceService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GoToMarketEvent get() {
        GoToMarketEvent result = new GoToMarketEvent();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GoToMarketEvent object) {
        // Fields are assigned directly, so they must stay package-visible in GoToMarketEvent; the
        // superclass members are injected last, after the event's own fields.
        object.intentFactory = intentFactory.get();
        object.startActivityEventFactory = startActivityEventFactory.get();
        object.packageManager = packageManager.get();
        object.appInstallSourceService = appInstallSourceService.get();
        supertype.injectMembers(object);
    }
}
