/*
 * Dagger binding for HyperlinkService. attach requests a Lazy wrapper of the tracking service plus
 * the website launch service, getDependencies reports both, and get constructs the service with
 * them. Because Lazy is requested, building this service does not create the tracking service;
 * that happens on the first Lazy.get. The false flag leaves the binding unscoped.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.website.service.WebsiteLaunchService;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can be injected.
 */
public final class HyperlinkService$$InjectAdapter extends Binding<HyperlinkService> implements Provider<HyperlinkService> {
  private Binding<Lazy<MobileAppTrackingService>> mobileAppTrackingService;
  private Binding<WebsiteLaunchService> websiteLaunchService;

  public HyperlinkService$$InjectAdapter() {
    super("com.lorletro.android.ui.service.HyperlinkService", "members/com.lorletro.android.ui.service.HyperlinkService", false, HyperlinkService.class);
  }

  @Override public void attach(Linker linker) {
    // The key names the Lazy type, so the linker supplies a deferred handle rather than the
    // service itself.
    mobileAppTrackingService = (Binding<Lazy<MobileAppTrackingService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.MobileAppTrackingService>", HyperlinkService.class);
    websiteLaunchService = (Binding<WebsiteLaunchService>) linker.requestBinding("com.lorletro.android.website.service.WebsiteLaunchService", HyperlinkService.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(mobileAppTrackingService);
    getBindings.add(websiteLaunchService);
  }

  @Override public HyperlinkService get() {
    HyperlinkService result = new HyperlinkService(mobileAppTrackingService.get(), websiteLaunchService.get());
    return result;
  }
}
