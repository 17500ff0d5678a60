/*
 * Fills AppUtil's static dependency fields through Dagger's static injection. attach asks the
 * Linker for a binding for each dependency type, using AppUtil.class as the class that requires
 * it, and inject then copies one instance from each binding into the matching static field. inject
 * reads the binding fields, so attach has to run first.
 */
package com.lorletro.android.common.util;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.service.AppInstallSourceServiceImpl;
import com.lorletro.android.common.service.CloseableService;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

/**
 * A static injection of static fields annotated
 * methods on {@link AppUtil}.
 */
public final class AppUtil$$StaticInjection extends StaticInjection {

  /**
   * Each field holds the binding for one AppUtil static field, from attach until inject reads it.
   */
  private Binding<ConnectivityManager> connectivityManager;
  private Binding<Context> applicationContext;
  private Binding<CloseableService> closeableService;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<AppInstallSourceServiceImpl> appInstallSourceService;

  @Override
  public void attach(Linker linker) {
    // Bindings are looked up by the fully qualified type name, so each key must match the type of
    // the AppUtil field it fills.
    connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", AppUtil.class);
    applicationContext = (Binding<Context>) linker.requestBinding("android.content.Context", AppUtil.class);
    closeableService = (Binding<CloseableService>) linker.requestBinding("com.lorletro.android.common.service.CloseableService", AppUtil.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", AppUtil.class);
    appInstallSourceService = (Binding<AppInstallSourceServiceImpl>) linker.requestBinding("com.lorletro.android.app.service.AppInstallSourceServiceImpl", AppUtil.class);
  }

  @Override
  public void inject() {
    // Overwrites all five static fields, including any context set earlier through
    // AppUtil.inject(Context).
    AppUtil.connectivityManager = connectivityManager.get();
    AppUtil.applicationContext = applicationContext.get();
    AppUtil.closeableService = closeableService.get();
    AppUtil.exceptionTrackingService = exceptionTrackingService.get();
    AppUtil.appInstallSourceService = appInstallSourceService.get();
  }
}
