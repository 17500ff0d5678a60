/*
 * Lets the dependency graph build WebsiteLaunchService through its constructor. attach looks up
 * the four constructor arguments by key through the Linker, getDependencies reports them for
 * validation, and get builds a new instance from their current values. attach must run before get,
 * or the binding fields are still null.
 */
package com.lorletro.android.website.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.FullUrlService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type dagger adapter for {@link com.lorletro.android.website.service.WebsiteLaunchService}.
 */
public final class WebsiteLaunchService$$InjectAdapter extends Binding<WebsiteLaunchService> implements Provider<WebsiteLaunchService> {
  private Binding<FullUrlService> websiteUrlService;
  private Binding<StartActivityEvent.Factory> startActivityEventFactory;
  private Binding<IntentFactory> intentFactory;
  private Binding<AnalyticsService> analyticsService;

  public WebsiteLaunchService$$InjectAdapter() {
    // A members key is given, yet WebsiteLaunchService declares no injected fields; singleton
    // false means get returns a fresh service each time.
    super("com.lorletro.android.website.service.WebsiteLaunchService", "members/com.lorletro.android.website.service.WebsiteLaunchService", false, com.lorletro.android.website.service.WebsiteLaunchService.class);
  }

  @Override public void attach(Linker linker) {
    // This key carries the @Website qualifier, so it resolves to WebsiteModule's
    // provideWebsiteFullUrlService binding rather than the Walmart one.
    websiteUrlService = (Binding<FullUrlService>) linker.requestBinding("@com.lorletro.android.website.annotation.Website()/com.lorletro.android.common.service.FullUrlService", WebsiteLaunchService.class);
    // A nested class key uses "$", as in its binary class name.
    startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", WebsiteLaunchService.class);
    intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", WebsiteLaunchService.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", WebsiteLaunchService.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(websiteUrlService);
    getBindings.add(startActivityEventFactory);
    getBindings.add(intentFactory);
    getBindings.add(analyticsService);
  }

  @Override public WebsiteLaunchService get() {
    // Arguments follow the constructor's parameter order.
    WebsiteLaunchService result = new WebsiteLaunchService(websiteUrlService.get(), startActivityEventFactory.get(), intentFactory.get(), analyticsService.get());
    return result;
  }

}
