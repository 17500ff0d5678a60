/*
 * Lets Dagger build CountryCenterService through its constructor. attach() must run first to look
 * up the four dependency bindings. getDependencies() then reports them so the graph can be checked
 * and linked. Finally, get() asks each binding for its value and passes them to the constructor in
 * its parameter order.
 */
package com.lorletro.android.countrycenter.service;

import android.content.res.Resources;

import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.countrycenter.transformer.CountryNameToResIdTransformer;
import com.lorletro.android.countrycenter.transformer.PromoTextTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CountryCenterService$$InjectAdapter extends Binding<CountryCenterService> implements Provider<CountryCenterService> {
  private Binding<CountryNameToResIdTransformer> countryToResIdTransformer;
  private Binding<CountryDataService> countryDataService;
  private Binding<PromoTextTransformer> promoTextTransformer;
  private Binding<Resources> resources;

  public CountryCenterService$$InjectAdapter() {
    // Not a singleton, so each get() builds a new service.
    super("com.lorletro.android.countrycenter.service.CountryCenterService", "members/com.lorletro.android.countrycenter.service.CountryCenterService", false, CountryCenterService.class);
  }

  @Override
  public void attach(Linker linker) {
    countryToResIdTransformer = (Binding<CountryNameToResIdTransformer>) linker.requestBinding("com.lorletro.android.countrycenter.transformer.CountryNameToResIdTransformer", CountryCenterService.class);
    countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", CountryCenterService.class);
    promoTextTransformer = (Binding<PromoTextTransformer>) linker.requestBinding("com.lorletro.android.countrycenter.transformer.PromoTextTransformer", CountryCenterService.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CountryCenterService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(countryToResIdTransformer);
    getBindings.add(countryDataService);
    getBindings.add(promoTextTransformer);
    getBindings.add(resources);
  }

  @Override
  public CountryCenterService get() {
    // Argument order matches the constructor, which takes the promo text transformer before
    // resources even though attach requests them in the other order.
    CountryCenterService result = new CountryCenterService(countryToResIdTransformer.get(), countryDataService.get(), promoTextTransformer.get(), resources.get());
    return result;
  }

}
