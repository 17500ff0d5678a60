/*
 * Dagger binding that builds EmailAppService from the PackageManager, StartActivityEvent.Factory,
 * AnalyticsService and MixPanelService bindings. attach looks up each one by key, getDependencies
 * lists all four for the graph, and get passes their values to the constructor. The fields are
 * null until attach has run.
 */
package com.lorletro.android.app.service;

import android.content.pm.PackageManager;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.common.event.StartActivityEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection site.
 */
public final class EmailAppService$$InjectAdapter extends Binding<EmailAppService> implements Provider<EmailAppService> {
  private Binding<PackageManager> packageManager;
  private Binding<StartActivityEvent.Factory> startActivityEventFactory;
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;

  public EmailAppService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, in line with @Singleton on EmailAppService.
    super("com.lorletro.android.app.service.EmailAppService", "members/com.lorletro.android.app.service.EmailAppService", true, EmailAppService.class);
  }

  @Override
  public void attach(Linker linker) {
    packageManager = (Binding<PackageManager>) linker.requestBinding("android.content.pm.PackageManager", EmailAppService.class);
    // The key uses the binary class name, with '$' separating the nested Factory class from
    // StartActivityEvent.
    startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", EmailAppService.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", EmailAppService.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", EmailAppService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(packageManager);
    getBindings.add(startActivityEventFactory);
    getBindings.add(analyticsService);
    getBindings.add(mixPanelService);
  }

  @Override
  public EmailAppService get() {
    // Argument order must match the constructor: package manager, event factory, analytics, then
    // MixPanel.
    EmailAppService result = new EmailAppService(packageManager.get(), startActivityEventFactory.get(), analyticsService.get(), mixPanelService.get());
    return result;
  }

}
