/*
 * Dagger members-injection adapter for StartActivityEvent. attach requests bindings for four
 * services and for Event's members from the linker, and getDependencies lists all five as
 * member-injection dependencies. injectMembers copies the services into the event's
 * package-private fields and then delegates to Event's binding. It does not implement Provider, so
 * instances come from the event's own constructors and are injected afterwards.
 */
package com.lorletro.android.common.event;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.service.IntentQueryServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.service.IntentNotAvailableService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class StartActivityEvent$$InjectAdapter extends Binding<StartActivityEvent> implements MembersInjector<StartActivityEvent> {
  private Binding<IntentQueryServiceImpl> intentQueryService;
  private Binding<IntentNotAvailableService> intentNotAvailableService;
  private Binding<LogServiceImpl> logService;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<Event> supertype;

  public StartActivityEvent$$InjectAdapter() {
    // A null provide key means this binding can only inject the members of an existing instance,
    // not create one, and false marks it as not a singleton.
    super(null, "members/com.lorletro.android.common.event.StartActivityEvent", false, StartActivityEvent.class);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    intentQueryService = (Binding<IntentQueryServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.IntentQueryServiceImpl", StartActivityEvent.class);
    intentNotAvailableService = (Binding<IntentNotAvailableService>) linker.requestBinding("com.lorletro.android.ui.service.IntentNotAvailableService", StartActivityEvent.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", StartActivityEvent.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", StartActivityEvent.class);
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", StartActivityEvent.class, false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the member-injection set is filled, because this binding creates no instances and so
    // has no construction dependencies.
    injectMembersBindings.add(intentQueryService);
    injectMembersBindings.add(intentNotAvailableService);
    injectMembersBindings.add(logService);
    injectMembersBindings.add(exceptionTrackingService);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public void injectMembers(StartActivityEvent object) {
    // Each get() resolves a binding that attach obtained, so attach must run before injection.
    object.intentQueryService = intentQueryService.get();
    object.intentNotAvailableService = intentNotAvailableService.get();
    object.logService = logService.get();
    object.exceptionTrackingService = exceptionTrackingService.get();
    // Event's own members are injected last, after the four subclass fields.
    supertype.injectMembers(object);
  }

}
