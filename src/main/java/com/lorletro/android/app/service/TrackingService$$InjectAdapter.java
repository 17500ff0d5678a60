/*
 * Provides TrackingService to the dependency graph. attach resolves analytics, MixPanel, a lazy
 * mobile-app tracker and exception tracking by key. getDependencies reports all four for linking,
 * and get builds the service from their values. The fields are null until attach runs.
 */
package com.lorletro.android.app.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.common.service.MobileAppTrackingService;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TrackingService$$InjectAdapter extends Binding<TrackingService> implements Provider<TrackingService> {
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<Lazy<MobileAppTrackingService>> mobileAppTrackingService;
  private Binding<ExceptionTrackingService> exceptionTrackingService;

  public TrackingService$$InjectAdapter() {
    // Marked as a singleton, in line with @Singleton on TrackingService, so one instance and one
    // lazy tracker are shared.
    super("com.lorletro.android.app.service.TrackingService", "members/com.lorletro.android.app.service.TrackingService", true, TrackingService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", TrackingService.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", TrackingService.class);
    // The key asks for a Lazy wrapper, not the tracker itself. Building TrackingService therefore
    // does not build the mobile-app tracker.
    mobileAppTrackingService = (Binding<Lazy<MobileAppTrackingService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.MobileAppTrackingService>", TrackingService.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", TrackingService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(analyticsService);
    getBindings.add(mixPanelService);
    getBindings.add(mobileAppTrackingService);
    getBindings.add(exceptionTrackingService);
  }

  @Override
  public TrackingService get() {
    // The Lazy is handed over unopened; the tracker is built only when TrackingService calls get
    // on it.
    TrackingService result = new TrackingService(analyticsService.get(), mixPanelService.get(), mobileAppTrackingService.get(), exceptionTrackingService.get());
    return result;
  }
}
