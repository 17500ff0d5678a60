/*
 * Dagger binding that both creates and member-injects ShowDisabledAlertEvent. attach requests the
 * two service bindings and Event's members binding from the linker, and getDependencies reports
 * all three as member-injection dependencies. get builds an instance with the no-argument
 * constructor and then injects it.
 */
package com.lorletro.android.common.event;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.factory.AlertDialogBuilderFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ShowDisabledAlertEvent$$InjectAdapter extends Binding<ShowDisabledAlertEvent> implements Provider<ShowDisabledAlertEvent>, MembersInjector<ShowDisabledAlertEvent> {
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<AlertDialogBuilderFactory> alertDialogBuilderFactory;
  private Binding<Event> supertype;

  public ShowDisabledAlertEvent$$InjectAdapter() {
    // The first key lets the event be provided directly and the second serves member injection,
    // while false marks the binding as not a singleton.
    super("com.lorletro.android.common.event.ShowDisabledAlertEvent", "members/com.lorletro.android.common.event.ShowDisabledAlertEvent", false, ShowDisabledAlertEvent.class);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each binding obtained here is read with get() during injection, so attach must have run
    // before get or injectMembers is called.
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", ShowDisabledAlertEvent.class);
    alertDialogBuilderFactory = (Binding<AlertDialogBuilderFactory>) linker.requestBinding("com.lorletro.android.common.factory.AlertDialogBuilderFactory", ShowDisabledAlertEvent.class);
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", ShowDisabledAlertEvent.class, false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(alertDialogBuilderFactory);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public ShowDisabledAlertEvent get() {
    ShowDisabledAlertEvent result = new ShowDisabledAlertEvent();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(ShowDisabledAlertEvent object) {
    object.authenticationService = authenticationService.get();
    object.alertDialogBuilderFactory = alertDialogBuilderFactory.get();
    // The subclass fields are set first, then injection is delegated to Event's members binding.
    supertype.injectMembers(object);
  }

}
