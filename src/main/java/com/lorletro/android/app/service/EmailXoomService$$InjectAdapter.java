/*
 * Tells the dependency graph how to build EmailXoomService. attach looks up the four constructor
 * dependencies by key, getDependencies reports them so the graph can link and check them, and get
 * calls the constructor with their current values. attach must run before get, because get
 * dereferences the binding fields that attach fills.
 */
package com.lorletro.android.app.service;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EmailXoomService$$InjectAdapter extends Binding<EmailXoomService> implements Provider<EmailXoomService> {
  private Binding<IntentFactory> intentFactory;
  private Binding<StartActivityEvent.Factory> startActivityEventFactory;
  private Binding<Resources> resources;
  private Binding<AnalyticsService> analyticService;

  public EmailXoomService$$InjectAdapter() {
    // The first key serves provision requests and the "members/" key serves member injection.
    // false marks the binding as not a singleton, so each get builds a new service; this matches
    // the class, which carries no @Singleton.
    super("com.lorletro.android.app.service.EmailXoomService", "members/com.lorletro.android.app.service.EmailXoomService", false, EmailXoomService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", EmailXoomService.class);
    startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", EmailXoomService.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EmailXoomService.class);
    analyticService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", EmailXoomService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(intentFactory);
    getBindings.add(startActivityEventFactory);
    getBindings.add(resources);
    getBindings.add(analyticService);
  }

  @Override
  public EmailXoomService get() {
    // Argument order must match the constructor: intent factory, event factory, resources, then
    // analytics.
    EmailXoomService result = new EmailXoomService(intentFactory.get(), startActivityEventFactory.get(), resources.get(), analyticService.get());
    return result;
  }
}
