/*
 * Dagger binding for DeviceIdService. attach looks up the application Context, the secure-settings
 * wrapper, the preferences service and the exception tracking service. getDependencies reports all
 * four to the graph, and get passes their values to the constructor. attach must come before get,
 * since all four fields start out null.
 */
package com.lorletro.android.app.service;

import android.content.Context;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.wrapper.SecureSettingsWrapper;
import com.lorletro.android.common.service.PreferencesServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection site.
 */
public final class DeviceIdService$$InjectAdapter extends Binding<DeviceIdService> implements Provider<DeviceIdService> {
  private Binding<Context> appContext;
  private Binding<SecureSettingsWrapper> secureSettingsWrapper;
  private Binding<PreferencesServiceImpl> preferences;
  private Binding<ExceptionTrackingService> exceptionTrackingService;

  public DeviceIdService$$InjectAdapter() {
    // Unlike the other adapters here, the singleton flag is false, in line with DeviceIdService
    // having no @Singleton. Each request is served by get, which builds a new DeviceIdService
    // every time.
    super("com.lorletro.android.app.service.DeviceIdService", "members/com.lorletro.android.app.service.DeviceIdService", false, DeviceIdService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Context key carries the @ForApplication qualifier, so this requests the application-wide
    // Context binding rather than an unqualified Context.
    appContext = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", DeviceIdService.class);
    secureSettingsWrapper = (Binding<SecureSettingsWrapper>) linker.requestBinding("com.lorletro.android.app.wrapper.SecureSettingsWrapper", DeviceIdService.class);
    preferences = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", DeviceIdService.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", DeviceIdService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appContext);
    getBindings.add(secureSettingsWrapper);
    getBindings.add(preferences);
    getBindings.add(exceptionTrackingService);
  }

  @Override
  public DeviceIdService get() {
    // Arguments follow the constructor's order: context, settings wrapper, preferences, exception
    // tracking.
    DeviceIdService result = new DeviceIdService(appContext.get(), secureSettingsWrapper.get(), preferences.get(), exceptionTrackingService.get());
    return result;
  }

}
