/*
 * Builds MyRecipientsService objects for Dagger's runtime graph. The constructor registers the
 * provided key, the members key and the class. attach looks up the analytics and people-data
 * bindings by key through the linker, getDependencies reports both for graph checks, and get
 * builds a new service from whatever those bindings supply. attach must run before get or
 * getDependencies, because both read the fields it sets.
 */
package com.lorletro.android.recipient.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.users.service.PeopleDataService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MyRecipientsService>} implementation which satisfies
 * Dagger's infrastructure requirements.
 */
public final class MyRecipientsService$$InjectAdapter extends Binding<MyRecipientsService> implements Provider<MyRecipientsService> {
  /**
   * Stays null until attach runs, so get called before attach would fail here.
   */
  private Binding<AnalyticsService> analyticsService;
  private Binding<PeopleDataService> peopleDataService;

  public MyRecipientsService$$InjectAdapter() {
    super("com.lorletro.android.recipient.service.MyRecipientsService", "members/com.lorletro.android.recipient.service.MyRecipientsService", true, MyRecipientsService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", MyRecipientsService.class);
    peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", MyRecipientsService.class);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(analyticsService);
    getBindings.add(peopleDataService);
  }

  @Override public MyRecipientsService get() {
    // Each call builds a new object; any singleton scoping has to happen outside this method.
    MyRecipientsService result = new MyRecipientsService(analyticsService.get(), peopleDataService.get()); return result;
  }
}
