/*
 * Dagger binding that supplies AlertEvent.Builder. attach resolves five bindings: the dialog
 * builder factory, the event button listener factory, the alert button service, the logout event
 * and the analytics service. get passes them into the Builder's injected constructor. No member
 * injection is done, since all inputs arrive through the constructor.
 */
package com.lorletro.android.alert.event;

import com.lorletro.android.alert.service.AlertButtonService;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.common.factory.AlertDialogBuilderFactory;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.listener.EventButtonListener;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AlertEvent$Builder$$InjectAdapter extends Binding<AlertEvent.Builder> implements Provider<AlertEvent.Builder> {
  private Binding<AlertDialogBuilderFactory> alertDialogBuilderFactory;
  private Binding<EventButtonListener.Factory> eventButtonListenerFactory;
  private Binding<AlertButtonService> alertButtonService;
  private Binding<LogOutEvent> logOutEvent;
  private Binding<AnalyticsService> analyticsService;

  public AlertEvent$Builder$$InjectAdapter() {
    // The false flag makes this a non-singleton, so every injection point gets a fresh Builder
    // and, with it, a fresh AlertEvent. A shared Builder would mean shared alert state.
    super("com.lorletro.android.alert.event.AlertEvent$Builder", "members/com.lorletro.android.alert.event.AlertEvent$Builder", false, AlertEvent.Builder.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each binding is requested on behalf of AlertEvent.Builder, which lets resolution errors name
    // the class that needs it.
    alertDialogBuilderFactory = (Binding<AlertDialogBuilderFactory>) linker.requestBinding("com.lorletro.android.common.factory.AlertDialogBuilderFactory", AlertEvent.Builder.class);
    eventButtonListenerFactory = (Binding<EventButtonListener.Factory>) linker.requestBinding("com.lorletro.android.ui.listener.EventButtonListener$Factory", AlertEvent.Builder.class);
    alertButtonService = (Binding<AlertButtonService>) linker.requestBinding("com.lorletro.android.alert.service.AlertButtonService", AlertEvent.Builder.class);
    logOutEvent = (Binding<LogOutEvent>) linker.requestBinding("com.lorletro.android.ui.event.LogOutEvent", AlertEvent.Builder.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AlertEvent.Builder.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings feed get(), so all go into getBindings, and injectMembersBindings stays
    // empty.
    getBindings.add(alertDialogBuilderFactory);
    getBindings.add(eventButtonListenerFactory);
    getBindings.add(alertButtonService);
    getBindings.add(logOutEvent);
    getBindings.add(analyticsService);
  }

  @Override
  public AlertEvent.Builder get() {
    // The arguments must follow the constructor's parameter order: dialog factory, listener
    // factory, button service, logout event, analytics service.
    AlertEvent.Builder result = new AlertEvent.Builder(alertDialogBuilderFactory.get(), eventButtonListenerFactory.get(), alertButtonService.get(), logOutEvent.get(), analyticsService.get());
    return result;
  }

}
