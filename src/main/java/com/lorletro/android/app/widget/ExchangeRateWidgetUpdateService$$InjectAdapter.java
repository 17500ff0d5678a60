/*
 * Dagger 1 binding that constructs ExchangeRateWidgetUpdateService and sets its ten injected
 * fields. The linker calls attach first, which looks up one binding per field by the name of that
 * field's type. getDependencies then reports those bindings so the graph can check and link them,
 * and only after that may get or injectMembers read them. The key strings must match the field
 * types exactly, so changing a field's type also means changing its key here.
 */
package com.lorletro.android.app.widget;

import android.content.res.Resources;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.dao.DatabaseSetupService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts both as a Provider, where get builds a new instance, and as a MembersInjector, where
 * injectMembers fills an instance that was built elsewhere.
 */
public final class ExchangeRateWidgetUpdateService$$InjectAdapter extends Binding<ExchangeRateWidgetUpdateService> implements Provider<ExchangeRateWidgetUpdateService>, MembersInjector<ExchangeRateWidgetUpdateService> {
  /**
   * Each field holds the binding for the injected service field of the same name; all of them stay
   * null until attach runs.
   */
  private Binding<DatabaseSetupService> databaseSetupService;
  private Binding<CountryDataService> countryDataService;
  private Binding<CountryServiceImpl> countryService;
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<PeopleDataService> peopleDataService;
  private Binding<PreferencesServiceImpl> preferences;
  private Binding<LogServiceImpl> logService;
  private Binding<Resources> resources;
  private Binding<NumberTransformer> numberTransformer;

  public ExchangeRateWidgetUpdateService$$InjectAdapter() {
    // false marks the binding as not a singleton, so every get call returns a new service; the
    // second key is the one used for members injection.
    super("com.lorletro.android.app.widget.ExchangeRateWidgetUpdateService", "members/com.lorletro.android.app.widget.ExchangeRateWidgetUpdateService", false, ExchangeRateWidgetUpdateService.class);
  }

  @Override
  public void attach(Linker linker) {
    // requestBinding takes the key string and the class that needs it, so the linker can name that
    // class when the key cannot be resolved.
    databaseSetupService = (Binding<DatabaseSetupService>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseSetupService", ExchangeRateWidgetUpdateService.class);
    countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", ExchangeRateWidgetUpdateService.class);
    countryService = (Binding<CountryServiceImpl>) linker.requestBinding("com.lorletro.android.countries.service.CountryServiceImpl", ExchangeRateWidgetUpdateService.class);
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", ExchangeRateWidgetUpdateService.class);
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", ExchangeRateWidgetUpdateService.class);
    peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", ExchangeRateWidgetUpdateService.class);
    preferences = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", ExchangeRateWidgetUpdateService.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ExchangeRateWidgetUpdateService.class);
    // Resources is taken from the graph under the platform class name, not from the service's own
    // context.
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ExchangeRateWidgetUpdateService.class);
    numberTransformer = (Binding<NumberTransformer>) linker.requestBinding("com.lorletro.android.common.util.NumberTransformer", ExchangeRateWidgetUpdateService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into the get set, because the no-argument
    // constructor needs nothing; a binding left out here would not be linked by the graph.
    injectMembersBindings.add(databaseSetupService);
    injectMembersBindings.add(countryDataService);
    injectMembersBindings.add(countryService);
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(peopleService);
    injectMembersBindings.add(peopleDataService);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(logService);
    injectMembersBindings.add(resources);
    injectMembersBindings.add(numberTransformer);
  }

  @Override
  public ExchangeRateWidgetUpdateService get() {
    // The service is built with its no-argument constructor, and then injectMembers fills every
    // field.
    ExchangeRateWidgetUpdateService result = new ExchangeRateWidgetUpdateService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExchangeRateWidgetUpdateService object) {
    // Each get asks its binding for the value, so whether a field receives a shared or a fresh
    // object depends on how that dependency is bound.
    object.databaseSetupService = databaseSetupService.get();
    object.countryDataService = countryDataService.get();
    object.countryService = countryService.get();
    object.authenticationService = authenticationService.get();
    object.peopleService = peopleService.get();
    object.peopleDataService = peopleDataService.get();
    object.preferences = preferences.get();
    object.logService = logService.get();
    object.resources = resources.get();
    object.numberTransformer = numberTransformer.get();
  }

}
