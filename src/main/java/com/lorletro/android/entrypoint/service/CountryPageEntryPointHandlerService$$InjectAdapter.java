/*
 * Wires CountryPageEntryPointHandlerService into the Dagger 1 graph. attach asks the Linker for
 * three bindings by key, and getDependencies reports all three as needed by get. get resolves each
 * binding and passes the results into the constructor. attach must have run before get, because
 * until then all three binding fields are null.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.countrycenter.event.ViewCountryCenterEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CountryPageEntryPointHandlerService$$InjectAdapter extends Binding<CountryPageEntryPointHandlerService> implements Provider<CountryPageEntryPointHandlerService> {
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<ViewCountryCenterEvent.Factory> viewCountryCenterEvent;
  private Binding<AnalyticsService> analyticsService;

  public CountryPageEntryPointHandlerService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton on the class.
    super("com.lorletro.android.entrypoint.service.CountryPageEntryPointHandlerService", "members/com.lorletro.android.entrypoint.service.CountryPageEntryPointHandlerService", true, CountryPageEntryPointHandlerService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", CountryPageEntryPointHandlerService.class);
    // Nested types are keyed by their binary name with a $ separator. The key is therefore
    // ViewCountryCenterEvent$Factory, not the dotted source name.
    viewCountryCenterEvent = (Binding<ViewCountryCenterEvent.Factory>) linker.requestBinding("com.lorletro.android.countrycenter.event.ViewCountryCenterEvent$Factory", CountryPageEntryPointHandlerService.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", CountryPageEntryPointHandlerService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into getBindings because they are constructor arguments. injectMembersBindings
    // stays untouched, since no fields are injected.
    getBindings.add(authenticationService);
    getBindings.add(viewCountryCenterEvent);
    getBindings.add(analyticsService);
  }

  @Override
  public CountryPageEntryPointHandlerService get() {
    // The argument order must match the constructor: authentication service, then event factory,
    // then analytics service.
    CountryPageEntryPointHandlerService result = new CountryPageEntryPointHandlerService(authenticationService.get(), viewCountryCenterEvent.get(), analyticsService.get());
    return result;
  }

}
