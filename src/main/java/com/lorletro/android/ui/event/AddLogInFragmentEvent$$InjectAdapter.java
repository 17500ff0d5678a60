/*
 * Dagger binding for AddLogInFragmentEvent. It creates the event with the no-argument constructor,
 * fills its two injected service fields, and then injects members declared on GoToFragmentEvent.
 * The singleton flag is false, so each call to get returns a new instance.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.event.GoToFragmentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddLogInFragmentEvent$$InjectAdapter extends Binding<AddLogInFragmentEvent> implements Provider<AddLogInFragmentEvent>, MembersInjector<AddLogInFragmentEvent> {
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<GoToFragmentEvent> supertype;

  public AddLogInFragmentEvent$$InjectAdapter() {
    super("com.lorletro.android.ui.event.AddLogInFragmentEvent", "members/com.lorletro.android.ui.event.AddLogInFragmentEvent", false, AddLogInFragmentEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AddLogInFragmentEvent.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", AddLogInFragmentEvent.class);
    supertype = (Binding<GoToFragmentEvent>) linker.requestBinding("members/com.lorletro.android.app.event.GoToFragmentEvent", AddLogInFragmentEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are field dependencies, so they go into injectMembersBindings. getBindings stays empty
    // because the constructor takes no arguments.
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(mixPanelService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddLogInFragmentEvent get() {
    AddLogInFragmentEvent result = new AddLogInFragmentEvent();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddLogInFragmentEvent object) {
    // The fields are assigned directly, which works because they are package-visible and this
    // adapter is in the same package. Making them private would break this assignment.
    object.analyticsService = analyticsService.get();
    object.mixPanelService = mixPanelService.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
