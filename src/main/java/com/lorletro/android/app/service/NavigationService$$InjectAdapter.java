/*
 * Supplies NavigationService to the dependency graph. attach resolves the people service,
 * resources, analytics and MixPanel bindings by key. getDependencies reports them for linking, and
 * get passes their values to the constructor in that order.
 */
package com.lorletro.android.app.service;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NavigationService$$InjectAdapter extends Binding<NavigationService> implements Provider<NavigationService> {
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<Resources> resources;
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;

  public NavigationService$$InjectAdapter() {
    // true marks a singleton, so every injection shares one NavigationService, along with the
    // activity and drawer state that its initialize calls store in it.
    super("com.lorletro.android.app.service.NavigationService", "members/com.lorletro.android.app.service.NavigationService", true, NavigationService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The people service is requested under the concrete PeopleServiceImpl key, so the graph needs
    // a binding for that class itself.
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", NavigationService.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", NavigationService.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", NavigationService.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", NavigationService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(peopleService);
    getBindings.add(resources);
    getBindings.add(analyticsService);
    getBindings.add(mixPanelService);
  }

  @Override
  public NavigationService get() {
    NavigationService result = new NavigationService(peopleService.get(), resources.get(), analyticsService.get(), mixPanelService.get());
    return result;
  }
}
