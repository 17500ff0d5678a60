/*
 * Provides AppStartEntryPointHandlerService to the Dagger 1 graph. The service has no
 * dependencies, so get just calls the no-argument constructor.
 */
package com.lorletro.android.entrypoint.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class AppStartEntryPointHandlerService$$InjectAdapter extends Binding<AppStartEntryPointHandlerService> implements Provider<AppStartEntryPointHandlerService> {

  public AppStartEntryPointHandlerService$$InjectAdapter() {
    // The true flag registers the binding as a singleton, in line with @Singleton on the class.
    super("com.lorletro.android.entrypoint.service.AppStartEntryPointHandlerService", "members/com.lorletro.android.entrypoint.service.AppStartEntryPointHandlerService", true, AppStartEntryPointHandlerService.class);
  }

  @Override
  public AppStartEntryPointHandlerService get() {
    AppStartEntryPointHandlerService result = new AppStartEntryPointHandlerService();
    return result;
  }

}
