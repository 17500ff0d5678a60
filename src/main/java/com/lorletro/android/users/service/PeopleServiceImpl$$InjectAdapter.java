/*
 * Supplies PeopleServiceImpl instances to a Dagger object graph by constructor injection. The
 * linker calls attach first to resolve one binding per constructor parameter by its key string.
 * getDependencies then reports those same seven bindings so the graph can be checked, and get
 * builds the service from their current values. The true passed to the superclass marks the
 * binding as a singleton, matching the @Singleton annotation on the service.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.app.dao.AppDaoService;
import com.lorletro.android.app.service.TrackingService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;
import com.lorletro.android.users.transformer.UserTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PeopleServiceImpl$$InjectAdapter extends Binding<PeopleServiceImpl> implements Provider<PeopleServiceImpl> {
  /**
   * Each field holds the resolved binding for one constructor parameter; all stay null until
   * attach runs, so get must not be called before linking.
   */
  private Binding<PeopleDaoServiceImpl> peopleDaoService;
  private Binding<AppDaoService> appDaoService;
  private Binding<UsersApi> usersApi;
  private Binding<UserTransformer> userTransformer;
  private Binding<PreferencesServiceImpl> preferencesService;
  private Binding<LogServiceImpl> logService;
  private Binding<TrackingService> trackingService;

  public PeopleServiceImpl$$InjectAdapter() {
    // The first key provides the type itself and the second is its members-injection key; the
    // class argument identifies the bound type.
    super("com.lorletro.android.users.service.PeopleServiceImpl", "members/com.lorletro.android.users.service.PeopleServiceImpl", true, PeopleServiceImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The unchecked casts are needed because requestBinding returns an untyped Binding; each key
    // is the dependency's fully qualified type name, and PeopleServiceImpl.class is named as the
    // requester.
    peopleDaoService = (Binding<PeopleDaoServiceImpl>) linker.requestBinding("com.lorletro.android.users.dao.PeopleDaoServiceImpl", PeopleServiceImpl.class);
    appDaoService = (Binding<AppDaoService>) linker.requestBinding("com.lorletro.android.app.dao.AppDaoService", PeopleServiceImpl.class);
    usersApi = (Binding<UsersApi>) linker.requestBinding("com.lorletro.android.mapi.api.UsersApi", PeopleServiceImpl.class);
    userTransformer = (Binding<UserTransformer>) linker.requestBinding("com.lorletro.android.users.transformer.UserTransformer", PeopleServiceImpl.class);
    preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", PeopleServiceImpl.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", PeopleServiceImpl.class);
    trackingService = (Binding<TrackingService>) linker.requestBinding("com.lorletro.android.app.service.TrackingService", PeopleServiceImpl.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only constructor dependencies are reported; injectMembersBindings stays empty because the
    // service has no injected fields.
    getBindings.add(peopleDaoService);
    getBindings.add(appDaoService);
    getBindings.add(usersApi);
    getBindings.add(userTransformer);
    getBindings.add(preferencesService);
    getBindings.add(logService);
    getBindings.add(trackingService);
  }

  @Override
  public PeopleServiceImpl get() {
    // Arguments follow the constructor's parameter order exactly, so reordering the constructor's
    // parameters requires reordering these calls.
    PeopleServiceImpl result = new PeopleServiceImpl(peopleDaoService.get(), appDaoService.get(), usersApi.get(), userTransformer.get(), preferencesService.get(), logService.get(), trackingService.get());
    return result;
  }
}
