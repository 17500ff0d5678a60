/*
 * Dagger binding that constructs DataRefreshService from six bindings: the country service,
 * Resources, the log service, the widget update service and two event providers. attach looks up
 * each one by its key string, and getDependencies reports all six so the graph can check them. get
 * then calls the constructor with their current values. attach must run first, since the fields
 * are null until then.
 */
package com.lorletro.android.app.service;

import android.content.res.Resources;

import com.lorletro.android.app.event.CountryDataFetchedEvent;
import com.lorletro.android.app.event.CountryDataUpdatedEvent;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.countries.service.CountryServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection site.
 */
public final class DataRefreshService$$InjectAdapter extends Binding<DataRefreshService> implements Provider<DataRefreshService> {
  private Binding<CountryServiceImpl> countryService;
  private Binding<Resources> resources;
  private Binding<LogServiceImpl> logService;
  private Binding<UpdateWidgetService> updateWidgetService;
  /**
   * The event bindings are keyed as Provider types, so the service receives providers. It calls
   * get on them at each post instead of holding one event object fixed at construction.
   */
  private Binding<Provider<CountryDataUpdatedEvent>> countryDataUpdateEvent;
  private Binding<Provider<CountryDataFetchedEvent>> countryDataFetchedEvent;

  public DataRefreshService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, in line with @Singleton on
    // DataRefreshService.
    super("com.lorletro.android.app.service.DataRefreshService", "members/com.lorletro.android.app.service.DataRefreshService", true, DataRefreshService.class);
  }

  @Override
  public void attach(Linker linker) {
    countryService = (Binding<CountryServiceImpl>) linker.requestBinding("com.lorletro.android.countries.service.CountryServiceImpl", DataRefreshService.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", DataRefreshService.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", DataRefreshService.class);
    updateWidgetService = (Binding<UpdateWidgetService>) linker.requestBinding("com.lorletro.android.app.service.UpdateWidgetService", DataRefreshService.class);
    // The key spells out the full generic type as a string, and the linker matches bindings by
    // these exact strings.
    countryDataUpdateEvent = (Binding<Provider<CountryDataUpdatedEvent>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.app.event.CountryDataUpdatedEvent>", DataRefreshService.class);
    countryDataFetchedEvent = (Binding<Provider<CountryDataFetchedEvent>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.app.event.CountryDataFetchedEvent>", DataRefreshService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(countryService);
    getBindings.add(resources);
    getBindings.add(logService);
    getBindings.add(updateWidgetService);
    getBindings.add(countryDataUpdateEvent);
    getBindings.add(countryDataFetchedEvent);
  }

  @Override
  public DataRefreshService get() {
    // Arguments follow the constructor's parameter order, so any reordering of those parameters
    // must be repeated here.
    DataRefreshService result = new DataRefreshService(countryService.get(), resources.get(), logService.get(), updateWidgetService.get(), countryDataUpdateEvent.get(), countryDataFetchedEvent.get());
    return result;
  }

}
