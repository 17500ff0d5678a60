/*
 * Supplies MixPanelService instances to the injection container. attach resolves the four
 * constructor dependencies through the Linker, and get passes their current values to the
 * constructor. The wrapper is requested under a dagger.Lazy key, so the container hands over a
 * Lazy handle and the wrapper itself is not built until the service first calls get on it. attach
 * must run before get, since it fills the fields get reads.
 */
package com.lorletro.android.analytics.service;

import com.lorletro.android.analytics.wrapper.MixPanelWrapper;
import com.lorletro.android.app.service.AppInstallSourceServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.language.service.LanguageService;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MixPanelService$$InjectAdapter extends Binding<MixPanelService> implements Provider<MixPanelService> {
  private Binding<Lazy<MixPanelWrapper>> mixPanelWrapper;
  private Binding<LanguageService> languageService;
  private Binding<PreferencesServiceImpl> preferencesService;
  private Binding<AppInstallSourceServiceImpl> appInstallSourceService;

  public MixPanelService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton on the class.
    super("com.lorletro.android.analytics.service.MixPanelService", "members/com.lorletro.android.analytics.service.MixPanelService", true, MixPanelService.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key string includes the Lazy type parameter; the bare wrapper key would bind a different
    // type.
    mixPanelWrapper = (Binding<Lazy<MixPanelWrapper>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.analytics.wrapper.MixPanelWrapper>", MixPanelService.class);
    languageService = (Binding<LanguageService>) linker.requestBinding("com.lorletro.android.language.service.LanguageService", MixPanelService.class);
    preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", MixPanelService.class);
    appInstallSourceService = (Binding<AppInstallSourceServiceImpl>) linker.requestBinding("com.lorletro.android.app.service.AppInstallSourceServiceImpl", MixPanelService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only constructor dependencies are listed; injectMembersBindings is not used.
    getBindings.add(mixPanelWrapper);
    getBindings.add(languageService);
    getBindings.add(preferencesService);
    getBindings.add(appInstallSourceService);
  }

  @Override
  public MixPanelService get() {
    // Argument order must match the constructor: lazy wrapper, language, preferences, then install
    // source.
    MixPanelService result = new MixPanelService(mixPanelWrapper.get(), languageService.get(), preferencesService.get(), appInstallSourceService.get());
    return result;
  }
}
