package com.lorletro.android.mobilesite.module;

import android.content.Context;

import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.fragment.event.TransferSentEvent;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.language.service.LanguageService;
import com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and plugin loader for com.lorletro.android.mobilesite.module.MobileSiteModule.
 *
 * @generated
 */
public final class MobileSiteModule$$ModuleAdapter extends ModuleAdapter<MobileSiteModule> {
  private static final String[] INJECTS = { "members/com.lorletro.android.mobilesite.service.MobileSiteWebViewClient", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MobileSiteModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override protected MobileSiteModule newModule() {
    return new MobileSiteModule();
  }

  /** Provides @MobileSite FullUrlService for class com.lorletro.android.mobilesite.module.MobileSiteModule */
  public static final class ProvideMobileSiteUrlServiceProvidesAdapter extends Binding<FullUrlService> implements Provider<FullUrlService> {
    private final MobileSiteModule module;

    private Binding<Context> application;
    private Binding<PreferencesServiceImpl> preferencesService;
    private Binding<Lazy<MobileAppTrackingService>> mobileAppTrackingService;
    private Binding<MixPanelService> mixPanelService;
    private Binding<Lazy<LanguageService>> languageService;
    private Binding<CountryServiceImpl> countryService;

    public ProvideMobileSiteUrlServiceProvidesAdapter(MobileSiteModule module) {
      super("@com.lorletro.android.mobilesite.annotation.MobileSite()/com.lorletro.android.common.service.FullUrlService", null, false, "com.lorletro.android.mobilesite.module.MobileSiteModule.provideMobileSiteUrlService()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      application = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", MobileSiteModule.class);
      preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", MobileSiteModule.class);
      mobileAppTrackingService = (Binding<Lazy<MobileAppTrackingService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.MobileAppTrackingService>", MobileSiteModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", MobileSiteModule.class);
      languageService = (Binding<Lazy<LanguageService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.language.service.LanguageService>", MobileSiteModule.class);
      countryService = (Binding<CountryServiceImpl>) linker.requestBinding("com.lorletro.android.countries.service.CountryServiceImpl", MobileSiteModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(preferencesService);
      getBindings.add(mobileAppTrackingService);
      getBindings.add(mixPanelService);
      getBindings.add(languageService);
      getBindings.add(countryService);
    }

    @Override public FullUrlService get() {
      return module.provideMobileSiteUrlService(application.get(), preferencesService.get(), mobileAppTrackingService.get(), mixPanelService.get(), languageService.get(), countryService.get());
    }
  }

  /** Provides com.lorletro.android.app.fragment.event.TransferSentEvent.Factory for class com.lorletro.android.mobilesite.module.MobileSiteModule */
  public static final class CreateTransferSentEventFactoryProvidesAdapter extends Binding<TransferSentEvent.Factory> implements Provider<TransferSentEvent.Factory> {
    private final MobileSiteModule module;

    public CreateTransferSentEventFactoryProvidesAdapter(MobileSiteModule module) {
      super("com.lorletro.android.app.fragment.event.TransferSentEvent$Factory", null, true, "com.lorletro.android.mobilesite.module.MobileSiteModule.createTransferSentEventFactory()");
      this.module = module;
      setLibrary(true);
    }


    @Override public TransferSentEvent.Factory get() {
      return module.createTransferSentEventFactory();
    }
  }

  /** Provides com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent.Factory for class com.lorletro.android.mobilesite.module.MobileSiteModule */
  public static final class CreateSendFlowTransferNotFoundEventProvidesAdapter extends Binding<SendFlowTransferNotFoundEvent.Factory> implements Provider<SendFlowTransferNotFoundEvent.Factory> {
    private final MobileSiteModule module;

    public CreateSendFlowTransferNotFoundEventProvidesAdapter(MobileSiteModule module) {
      super("com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent$Factory", null, true, "com.lorletro.android.mobilesite.module.MobileSiteModule.createSendFlowTransferNotFoundEvent()");
      this.module = module;
      setLibrary(true);
    }


    @Override public SendFlowTransferNotFoundEvent.Factory get() {
      return module.createSendFlowTransferNotFoundEvent();
    }
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    map.put("@com.lorletro.android.mobilesite.annotation.MobileSite()/com.lorletro.android.common.service.FullUrlService", new ProvideMobileSiteUrlServiceProvidesAdapter(module));
    map.put("com.lorletro.android.app.fragment.event.TransferSentEvent$Factory", new CreateTransferSentEventFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent$Factory", new CreateSendFlowTransferNotFoundEventProvidesAdapter(module));
  }
}
