/*
 * Registers each provider method of MapiModule with the object graph under a string key, and gives
 * each method a binding class that fetches the method's arguments from other bindings. The graph
 * calls getBindings to fill its key map. It then links each binding by calling attach, which asks
 * the Linker for each argument's binding by key. After linking, get reads those argument bindings
 * and passes their values into the matching MapiModule method, and getDependencies reports the
 * same argument bindings so the graph can check and order them. All bindings share the one
 * MapiModule instance, and each key is either a type name or "@Qualifier()/type name".
 */
package com.lorletro.android.mapi.module;

import android.content.Context;

import com.lorletro.android.auth.interceptor.AuthorizationInterceptor;
import com.lorletro.android.auth.module.AuthModule;
import com.lorletro.android.common.factory.JavaURIFactory;
import com.lorletro.android.common.factory.RestTemplateFactory;
import com.lorletro.android.common.interceptor.BasicHeadersInterceptor;
import com.lorletro.android.common.interceptor.ETagHeaderInterceptor;
import com.lorletro.android.common.interceptor.FullUrlInterceptor;
import com.lorletro.android.common.module.CommonModule;
import com.lorletro.android.common.remote.RestTemplateService;
import com.lorletro.android.common.remote.XoomResponseErrorHandler;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.mapi.api.AppApi;
import com.lorletro.android.mapi.api.CountriesApi;
import com.lorletro.android.mapi.api.FeesApi;
import com.lorletro.android.mapi.api.FxApi;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.client.ApiInvoker;
import com.lorletro.android.mapi.client.BaseApiInvoker;
import com.lorletro.android.risk.interceptor.RiskHeadersInterceptor;
import com.lorletro.android.risk.module.RiskModule;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.springframework.web.client.RestTemplate;

/**
 * Adapter that registers the bindings provided by {@link MapiModule}.
 */
@SuppressWarnings("unchecked")
public final class MapiModule$$ModuleAdapter extends ModuleAdapter<MapiModule> {
  /**
   * Empty, like STATIC_INJECTIONS below, so this adapter adds provider bindings only and no
   * members-injection or static-injection entries.
   */
  private static final String[] INJECTS = {
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  /**
   * Same three modules as the includes on MapiModule's annotation; the graph installs them
   * together with this one.
   */
  private static final Class<?>[] INCLUDES = {
      AuthModule.class,
      CommonModule.class,
      RiskModule.class,
  };

  public MapiModule$$ModuleAdapter() {
    // After INCLUDES, the false and true flags line up with complete = false and library = true on
    // MapiModule's annotation; the earlier false leaves overrides off.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Builds the single module instance held in the inherited module field, which getBindings hands
   * to every binding constructor, so all provider calls land on the same object.
   */
  @Override protected MapiModule newModule() {
    return new MapiModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Unqualified FullUrlService key, backed by provideDefaultFullUrlService rather than the @Mapi
    // method on the next entry.
    map.put("com.lorletro.android.common.service.FullUrlService", new ProvideDefaultFullUrlServiceProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.service.FullUrlService", new ProvideMapiFullUrlServiceProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.interceptor.FullUrlInterceptor", new ProvideMapiFullUrlInterceptorProvidesAdapter(module));
    map.put("com.lorletro.android.mapi.api.UsersApi", new ProvideUsersApiProvidesAdapter(module));
    map.put("com.lorletro.android.mapi.api.FxApi", new ProvideFxApiProvidesAdapter(module));
    map.put("com.lorletro.android.mapi.api.FeesApi", new ProvideFeeApiProvidesAdapter(module));
    map.put("com.lorletro.android.mapi.api.CountriesApi", new ProvideCountriesApiProvidesAdapter(module));
    map.put("com.lorletro.android.mapi.api.AppApi", new ProvideAppApiProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.remote.RestTemplateService", new ProvideMapiRestTemplateServiceProvidesAdapter(module));
    map.put("com.lorletro.android.mapi.client.BaseApiInvoker$LogService", new ProvideBaseApiInvokerLoggerProvidesAdapter(module));
    map.put("com.lorletro.android.mapi.client.BaseApiInvoker$BasePathTransformer", new ProvideBasePathTransformerProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.ApiInvoker", new ProvideApiInvokerProvidesAdapter(module));
    // The @Mapi Factory key that every one of the five API bindings requests in its attach.
    map.put("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.BaseApiInvoker$Factory", new ProvideMapiApiInvokerProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.MapiCached()/org.springframework.web.client.RestTemplate", new ProvideMapiCachedRestTemplateProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.MapiRisk()/org.springframework.web.client.RestTemplate", new ProvideMapiRestTemplateWithRiskInfoProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.MapiAuth()/org.springframework.web.client.RestTemplate", new ProvideMapiRestTemplateWithAuthorizationProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.MapiAuthCached()/org.springframework.web.client.RestTemplate", new ProvideMapiCachedRestTemplateWithAuthorizationProvidesAdapter(module));
    map.put("@com.lorletro.android.mapi.annotation.MapiAuthRiskCached()/org.springframework.web.client.RestTemplate", new ProvideMapiCachedRestTemplateWithAuthorizationAndRiskInfoProvidesAdapter(module));
  }

  /**
   * A {@code Binding<FullUrlService>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideDefaultFullUrlService}
   */
  public static final class ProvideDefaultFullUrlServiceProvidesAdapter extends Binding<FullUrlService> implements Provider<FullUrlService> {
    /**
     * Set once from the constructor; the two Binding fields below stay null until attach runs, so
     * get must not be called before linking.
     */
    private final MapiModule module;
    private Binding<Context> application;
    private Binding<PreferencesServiceImpl> preferencesService;

    public ProvideDefaultFullUrlServiceProvidesAdapter(MapiModule module) {
      // Arguments are the provide key, a null members key because the value is only returned and
      // never member-injected, true for the @Singleton on the provider method, and the method name
      // as the requirer that linking errors report.
      super("com.lorletro.android.common.service.FullUrlService", null, true, "com.lorletro.android.mapi.module.MapiModule.provideDefaultFullUrlService()");
      this.module = module;
      // Marks the binding as coming from a library module, matching library = true, so it is not
      // reported as unused when nothing in the graph asks for it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the @ForApplication-qualified Context, not a plain Context key; MapiModule.class
      // is passed as the requester for error reporting.
      application = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", MapiModule.class);
      preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", MapiModule.class);
    }

    @Override public FullUrlService get() {
      // Reads the linked Context and preferences bindings and passes them in parameter order; as a
      // singleton binding the graph keeps and reuses the first result.
      return module.provideDefaultFullUrlService(application.get(), preferencesService.get());
    }

    /**
     * Reports exactly the bindings that get reads; injectMembersBindings is left alone because
     * this binding has no members key.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(preferencesService);
    }
  }

  /**
   * A {@code Binding<FullUrlService>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiFullUrlService}
   */
  public static final class ProvideMapiFullUrlServiceProvidesAdapter extends Binding<FullUrlService> implements Provider<FullUrlService> {
    /**
     * Same field layout as the unqualified FullUrlService binding; only the key and the module
     * method differ.
     */
    private final MapiModule module;
    private Binding<Context> application;
    private Binding<PreferencesServiceImpl> preferencesService;

    public ProvideMapiFullUrlServiceProvidesAdapter(MapiModule module) {
      // @Mapi key for the same kind of service; this is the key that the FullUrlInterceptor
      // binding below asks for.
      super("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.service.FullUrlService", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiFullUrlService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", MapiModule.class);
      preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", MapiModule.class);
    }

    @Override public FullUrlService get() {
      // Builds the FullUrlServiceImpl that the @Mapi FullUrlInterceptor wraps; the unqualified
      // binding ends up with a separate instance because provideDefaultFullUrlService calls this
      // method directly.
      return module.provideMapiFullUrlService(application.get(), preferencesService.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(preferencesService);
    }
  }

  /**
   * A {@code Binding<FullUrlInterceptor>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiFullUrlInterceptor}
   */
  public static final class ProvideMapiFullUrlInterceptorProvidesAdapter extends Binding<FullUrlInterceptor> implements Provider<FullUrlInterceptor> {
    private final MapiModule module;
    private Binding<FullUrlService> fullUrlService;
    private Binding<JavaURIFactory> uriFactory;
    private Binding<LogServiceImpl> logService;

    public ProvideMapiFullUrlInterceptorProvidesAdapter(MapiModule module) {
      super("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.interceptor.FullUrlInterceptor", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiFullUrlInterceptor()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The @Mapi qualifier here ties the interceptor to the @Mapi FullUrlService binding
      // registered by this adapter.
      fullUrlService = (Binding<FullUrlService>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.service.FullUrlService", MapiModule.class);
      uriFactory = (Binding<JavaURIFactory>) linker.requestBinding("com.lorletro.android.common.factory.JavaURIFactory", MapiModule.class);
      logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", MapiModule.class);
    }

    @Override public FullUrlInterceptor get() {
      // Argument order follows provideMapiFullUrlInterceptor: URL service, URI factory, then
      // logger.
      return module.provideMapiFullUrlInterceptor(fullUrlService.get(), uriFactory.get(), logService.get());
    }

    /**
     * Three entries, one for each value get reads.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(fullUrlService);
      getBindings.add(uriFactory);
      getBindings.add(logService);
    }
  }

  /**
   * A {@code Binding<UsersApi>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideUsersApi}
   */
  public static final class ProvideUsersApiProvidesAdapter extends Binding<UsersApi> implements Provider<UsersApi> {
    private final MapiModule module;
    /**
     * Factory binding rather than an invoker binding, so building UsersApi needs only the Factory,
     * which holds the invoker behind a Lazy.
     */
    private Binding<BaseApiInvoker.Factory> mapiInvokerFactory;

    public ProvideUsersApiProvidesAdapter(MapiModule module) {
      super("com.lorletro.android.mapi.api.UsersApi", null, true, "com.lorletro.android.mapi.module.MapiModule.provideUsersApi()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the @Mapi Factory; all five API bindings request this same key, so they share one
      // Factory instance.
      mapiInvokerFactory = (Binding<BaseApiInvoker.Factory>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.BaseApiInvoker$Factory", MapiModule.class);
    }

    @Override public UsersApi get() {
      // Resolving the Factory here does not build the ApiInvoker or the RestTemplateService behind
      // it; that waits for the first Factory.get.
      return module.provideUsersApi(mapiInvokerFactory.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapiInvokerFactory);
    }
  }

  /**
   * A {@code Binding<FxApi>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideFxApi}
   */
  public static final class ProvideFxApiProvidesAdapter extends Binding<FxApi> implements Provider<FxApi> {
    private final MapiModule module;
    /**
     * Same single dependency as the UsersApi binding.
     */
    private Binding<BaseApiInvoker.Factory> mapiInvokerFactory;

    public ProvideFxApiProvidesAdapter(MapiModule module) {
      super("com.lorletro.android.mapi.api.FxApi", null, true, "com.lorletro.android.mapi.module.MapiModule.provideFxApi()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same @Mapi Factory key as the other API bindings.
      mapiInvokerFactory = (Binding<BaseApiInvoker.Factory>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.BaseApiInvoker$Factory", MapiModule.class);
    }

    @Override public FxApi get() {
      // Passes the shared Factory into provideFxApi; the invoker is still not built at this point.
      return module.provideFxApi(mapiInvokerFactory.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapiInvokerFactory);
    }
  }

  /**
   * A {@code Binding<FeesApi>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideFeeApi}
   */
  public static final class ProvideFeeApiProvidesAdapter extends Binding<FeesApi> implements Provider<FeesApi> {
    private final MapiModule module;
    private Binding<BaseApiInvoker.Factory> mapiInvokerFactory;

    public ProvideFeeApiProvidesAdapter(MapiModule module) {
      // The key comes from the return type FeesApi, while the module method is named
      // provideFeeApi; the requirer string keeps the method name.
      super("com.lorletro.android.mapi.api.FeesApi", null, true, "com.lorletro.android.mapi.module.MapiModule.provideFeeApi()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      mapiInvokerFactory = (Binding<BaseApiInvoker.Factory>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.BaseApiInvoker$Factory", MapiModule.class);
    }

    @Override public FeesApi get() {
      // Passes the shared @Mapi Factory into provideFeeApi.
      return module.provideFeeApi(mapiInvokerFactory.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapiInvokerFactory);
    }
  }

  /**
   * A {@code Binding<CountriesApi>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideCountriesApi}
   */
  public static final class ProvideCountriesApiProvidesAdapter extends Binding<CountriesApi> implements Provider<CountriesApi> {
    private final MapiModule module;
    private Binding<BaseApiInvoker.Factory> mapiInvokerFactory;

    public ProvideCountriesApiProvidesAdapter(MapiModule module) {
      super("com.lorletro.android.mapi.api.CountriesApi", null, true, "com.lorletro.android.mapi.module.MapiModule.provideCountriesApi()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same @Mapi Factory key as the other API bindings.
      mapiInvokerFactory = (Binding<BaseApiInvoker.Factory>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.BaseApiInvoker$Factory", MapiModule.class);
    }

    @Override public CountriesApi get() {
      // Passes the shared @Mapi Factory into provideCountriesApi.
      return module.provideCountriesApi(mapiInvokerFactory.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapiInvokerFactory);
    }
  }

  /**
   * A {@code Binding<AppApi>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideAppApi}
   */
  public static final class ProvideAppApiProvidesAdapter extends Binding<AppApi> implements Provider<AppApi> {
    private final MapiModule module;
    private Binding<BaseApiInvoker.Factory> mapiInvokerFactory;

    public ProvideAppApiProvidesAdapter(MapiModule module) {
      super("com.lorletro.android.mapi.api.AppApi", null, true, "com.lorletro.android.mapi.module.MapiModule.provideAppApi()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same @Mapi Factory key as the other API bindings.
      mapiInvokerFactory = (Binding<BaseApiInvoker.Factory>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.BaseApiInvoker$Factory", MapiModule.class);
    }

    @Override public AppApi get() {
      // Passes the shared @Mapi Factory into provideAppApi.
      return module.provideAppApi(mapiInvokerFactory.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapiInvokerFactory);
    }
  }

  /**
   * A {@code Binding<RestTemplateService>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiRestTemplateService}
   */
  public static final class ProvideMapiRestTemplateServiceProvidesAdapter extends Binding<RestTemplateService> implements Provider<RestTemplateService> {
    private final MapiModule module;
    /**
     * Eight argument bindings, one for each parameter of provideMapiRestTemplateService, all
     * filled in attach.
     */
    private Binding<RestTemplateFactory> restTemplateFactory;
    private Binding<XoomResponseErrorHandler> xoomResponseErrorHandler;
    private Binding<LogServiceImpl> logService;
    private Binding<BasicHeadersInterceptor> basicHeadersInterceptor;
    private Binding<AuthorizationInterceptor> authInterceptor;
    private Binding<ETagHeaderInterceptor> etagInterceptor;
    private Binding<RiskHeadersInterceptor> riskInterceptor;
    private Binding<FullUrlInterceptor> fullUrlInterceptor;

    public ProvideMapiRestTemplateServiceProvidesAdapter(MapiModule module) {
      // @Mapi key; this is the RestTemplateService that the ApiInvoker binding reaches through its
      // Lazy, not the unqualified one the RestTemplate bindings request.
      super("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.remote.RestTemplateService", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiRestTemplateService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      restTemplateFactory = (Binding<RestTemplateFactory>) linker.requestBinding("com.lorletro.android.common.factory.RestTemplateFactory", MapiModule.class);
      xoomResponseErrorHandler = (Binding<XoomResponseErrorHandler>) linker.requestBinding("com.lorletro.android.common.remote.XoomResponseErrorHandler", MapiModule.class);
      logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", MapiModule.class);
      basicHeadersInterceptor = (Binding<BasicHeadersInterceptor>) linker.requestBinding("com.lorletro.android.common.interceptor.BasicHeadersInterceptor", MapiModule.class);
      // @Auth-qualified key, matching the @Auth parameter on the module method.
      authInterceptor = (Binding<AuthorizationInterceptor>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", MapiModule.class);
      etagInterceptor = (Binding<ETagHeaderInterceptor>) linker.requestBinding("com.lorletro.android.common.interceptor.ETagHeaderInterceptor", MapiModule.class);
      riskInterceptor = (Binding<RiskHeadersInterceptor>) linker.requestBinding("com.lorletro.android.risk.interceptor.RiskHeadersInterceptor", MapiModule.class);
      // Links to the @Mapi FullUrlInterceptor registered by this adapter, which in turn pulls in
      // the @Mapi FullUrlService.
      fullUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.interceptor.FullUrlInterceptor", MapiModule.class);
    }

    @Override public RestTemplateService get() {
      // Eight values in the module method's parameter order; because each argument binding is a
      // singleton, the service receives the same interceptor objects that other consumers get.
      return module.provideMapiRestTemplateService(restTemplateFactory.get(), xoomResponseErrorHandler.get(), logService.get(), basicHeadersInterceptor.get(), authInterceptor.get(), etagInterceptor.get(), riskInterceptor.get(), fullUrlInterceptor.get());
    }

    /**
     * Must list the same eight bindings attach requested, so the graph sees the full dependency
     * set of this service.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateFactory);
      getBindings.add(xoomResponseErrorHandler);
      getBindings.add(logService);
      getBindings.add(basicHeadersInterceptor);
      getBindings.add(authInterceptor);
      getBindings.add(etagInterceptor);
      getBindings.add(riskInterceptor);
      getBindings.add(fullUrlInterceptor);
    }
  }

  /**
   * A {@code Binding<LogService>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideBaseApiInvokerLogger}
   */
  public static final class ProvideBaseApiInvokerLoggerProvidesAdapter extends Binding<BaseApiInvoker.LogService> implements Provider<BaseApiInvoker.LogService> {
    private final MapiModule module;
    /**
     * Linked to the concrete LogServiceImpl key, which the module method adapts to
     * BaseApiInvoker.LogService.
     */
    private Binding<LogServiceImpl> logService;

    public ProvideBaseApiInvokerLoggerProvidesAdapter(MapiModule module) {
      super("com.lorletro.android.mapi.client.BaseApiInvoker$LogService", null, true, "com.lorletro.android.mapi.module.MapiModule.provideBaseApiInvokerLogger()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Only the LogServiceImpl dependency is needed.
      logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", MapiModule.class);
    }

    @Override public BaseApiInvoker.LogService get() {
      // Returns the anonymous adapter built by provideBaseApiInvokerLogger around the linked
      // LogServiceImpl.
      return module.provideBaseApiInvokerLogger(logService.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(logService);
    }
  }

  /**
   * A {@code Binding<BasePathTransformer>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideBasePathTransformer}
   */
  public static final class ProvideBasePathTransformerProvidesAdapter extends Binding<BaseApiInvoker.BasePathTransformer> implements Provider<BaseApiInvoker.BasePathTransformer> {
    /**
     * No argument bindings, because provideBasePathTransformer takes no parameters; for that
     * reason there is no attach or getDependencies override here.
     */
    private final MapiModule module;

    public ProvideBasePathTransformerProvidesAdapter(MapiModule module) {
      super("com.lorletro.android.mapi.client.BaseApiInvoker$BasePathTransformer", null, true, "com.lorletro.android.mapi.module.MapiModule.provideBasePathTransformer()");
      this.module = module;
      setLibrary(true);
    }

    @Override public BaseApiInvoker.BasePathTransformer get() {
      // Singleton binding, so one transformer instance is shared by every consumer.
      return module.provideBasePathTransformer();
    }
  }

  /**
   * A {@code Binding<ApiInvoker>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideApiInvoker}
   */
  public static final class ProvideApiInvokerProvidesAdapter extends Binding<ApiInvoker> implements Provider<ApiInvoker> {
    private final MapiModule module;
    private Binding<Lazy<RestTemplateService>> restTemplateService;
    private Binding<BaseApiInvoker.LogService> apiLogService;
    private Binding<BaseApiInvoker.BasePathTransformer> basePathTransformer;

    public ProvideApiInvokerProvidesAdapter(MapiModule module) {
      super("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.ApiInvoker", null, true, "com.lorletro.android.mapi.module.MapiModule.provideApiInvoker()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The dagger.Lazy<...> key with the @Mapi qualifier asks the Linker for a lazy view over the
      // @Mapi RestTemplateService binding.
      restTemplateService = (Binding<Lazy<RestTemplateService>>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/dagger.Lazy<com.lorletro.android.common.remote.RestTemplateService>", MapiModule.class);
      apiLogService = (Binding<BaseApiInvoker.LogService>) linker.requestBinding("com.lorletro.android.mapi.client.BaseApiInvoker$LogService", MapiModule.class);
      basePathTransformer = (Binding<BaseApiInvoker.BasePathTransformer>) linker.requestBinding("com.lorletro.android.mapi.client.BaseApiInvoker$BasePathTransformer", MapiModule.class);
    }

    @Override public ApiInvoker get() {
      // Passes the Lazy wrapper unopened; provideApiInvoker itself calls get on it.
      return module.provideApiInvoker(restTemplateService.get(), apiLogService.get(), basePathTransformer.get());
    }

    /**
     * Reports the Lazy binding, not the underlying service, together with the logger and
     * transformer bindings.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(apiLogService);
      getBindings.add(basePathTransformer);
    }
  }

  /**
   * A {@code Binding<Factory>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiApiInvoker}
   */
  public static final class ProvideMapiApiInvokerProvidesAdapter extends Binding<BaseApiInvoker.Factory> implements Provider<BaseApiInvoker.Factory> {
    private final MapiModule module;
    private Binding<Lazy<ApiInvoker>> lazyInvoker;

    public ProvideMapiApiInvokerProvidesAdapter(MapiModule module) {
      super("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.mapi.client.BaseApiInvoker$Factory", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiApiInvoker()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // @Mapi-qualified Lazy key over the @Mapi ApiInvoker registered by this adapter.
      lazyInvoker = (Binding<Lazy<ApiInvoker>>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/dagger.Lazy<com.lorletro.android.mapi.client.ApiInvoker>", MapiModule.class);
    }

    @Override public BaseApiInvoker.Factory get() {
      // Resolving the Factory only wraps the Lazy; the ApiInvoker, and with it the
      // RestTemplateService, is built on the Factory's first get.
      return module.provideMapiApiInvoker(lazyInvoker.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(lazyInvoker);
    }
  }

  /**
   * A {@code Binding<RestTemplate>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiCachedRestTemplate}
   */
  public static final class ProvideMapiCachedRestTemplateProvidesAdapter extends Binding<RestTemplate> implements Provider<RestTemplate> {
    private final MapiModule module;
    private Binding<RestTemplateService> restTemplateService;
    private Binding<FullUrlInterceptor> mapiUrlInterceptor;
    private Binding<ETagHeaderInterceptor> eTagHeaderInterceptor;

    public ProvideMapiCachedRestTemplateProvidesAdapter(MapiModule module) {
      super("@com.lorletro.android.mapi.annotation.MapiCached()/org.springframework.web.client.RestTemplate", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiCachedRestTemplate()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Plain RestTemplateService key, not the @Mapi one.
      restTemplateService = (Binding<RestTemplateService>) linker.requestBinding("com.lorletro.android.common.remote.RestTemplateService", MapiModule.class);
      // @Mapi full-URL interceptor, the same singleton the @Mapi RestTemplateService holds.
      mapiUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.interceptor.FullUrlInterceptor", MapiModule.class);
      eTagHeaderInterceptor = (Binding<ETagHeaderInterceptor>) linker.requestBinding("com.lorletro.android.common.interceptor.ETagHeaderInterceptor", MapiModule.class);
    }

    @Override public RestTemplate get() {
      // Three values in parameter order: service, full-URL interceptor, ETag interceptor.
      return module.provideMapiCachedRestTemplate(restTemplateService.get(), mapiUrlInterceptor.get(), eTagHeaderInterceptor.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(mapiUrlInterceptor);
      getBindings.add(eTagHeaderInterceptor);
    }
  }

  /**
   * A {@code Binding<RestTemplate>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiRestTemplateWithRiskInfo}
   */
  public static final class ProvideMapiRestTemplateWithRiskInfoProvidesAdapter extends Binding<RestTemplate> implements Provider<RestTemplate> {
    private final MapiModule module;
    private Binding<RestTemplateService> restTemplateService;
    private Binding<FullUrlInterceptor> mapiUrlInterceptor;
    private Binding<RiskHeadersInterceptor> riskHeadersInterceptor;

    public ProvideMapiRestTemplateWithRiskInfoProvidesAdapter(MapiModule module) {
      super("@com.lorletro.android.mapi.annotation.MapiRisk()/org.springframework.web.client.RestTemplate", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiRestTemplateWithRiskInfo()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Unqualified RestTemplateService key, as in the other RestTemplate bindings.
      restTemplateService = (Binding<RestTemplateService>) linker.requestBinding("com.lorletro.android.common.remote.RestTemplateService", MapiModule.class);
      mapiUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.interceptor.FullUrlInterceptor", MapiModule.class);
      riskHeadersInterceptor = (Binding<RiskHeadersInterceptor>) linker.requestBinding("com.lorletro.android.risk.interceptor.RiskHeadersInterceptor", MapiModule.class);
    }

    @Override public RestTemplate get() {
      // Service, full-URL interceptor and risk interceptor in the module method's parameter order.
      return module.provideMapiRestTemplateWithRiskInfo(restTemplateService.get(), mapiUrlInterceptor.get(), riskHeadersInterceptor.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(mapiUrlInterceptor);
      getBindings.add(riskHeadersInterceptor);
    }
  }

  /**
   * A {@code Binding<RestTemplate>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiRestTemplateWithAuthorization}
   */
  public static final class ProvideMapiRestTemplateWithAuthorizationProvidesAdapter extends Binding<RestTemplate> implements Provider<RestTemplate> {
    private final MapiModule module;
    private Binding<RestTemplateService> restTemplateService;
    private Binding<FullUrlInterceptor> mapiUrlInterceptor;
    private Binding<AuthorizationInterceptor> authorizationInterceptor;

    public ProvideMapiRestTemplateWithAuthorizationProvidesAdapter(MapiModule module) {
      super("@com.lorletro.android.mapi.annotation.MapiAuth()/org.springframework.web.client.RestTemplate", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiRestTemplateWithAuthorization()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Unqualified RestTemplateService key, as in the other RestTemplate bindings.
      restTemplateService = (Binding<RestTemplateService>) linker.requestBinding("com.lorletro.android.common.remote.RestTemplateService", MapiModule.class);
      mapiUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.interceptor.FullUrlInterceptor", MapiModule.class);
      // @Auth-qualified interceptor, the same key the @Mapi RestTemplateService binding requests.
      authorizationInterceptor = (Binding<AuthorizationInterceptor>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", MapiModule.class);
    }

    @Override public RestTemplate get() {
      // Service, full-URL interceptor and authorization interceptor in parameter order.
      return module.provideMapiRestTemplateWithAuthorization(restTemplateService.get(), mapiUrlInterceptor.get(), authorizationInterceptor.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(mapiUrlInterceptor);
      getBindings.add(authorizationInterceptor);
    }
  }

  /**
   * A {@code Binding<RestTemplate>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiCachedRestTemplateWithAuthorization}
   */
  public static final class ProvideMapiCachedRestTemplateWithAuthorizationProvidesAdapter extends Binding<RestTemplate> implements Provider<RestTemplate> {
    private final MapiModule module;
    private Binding<RestTemplateService> restTemplateService;
    private Binding<FullUrlInterceptor> mapiUrlInterceptor;
    private Binding<AuthorizationInterceptor> authorizationInterceptor;
    private Binding<ETagHeaderInterceptor> eTagHeaderInterceptor;

    public ProvideMapiCachedRestTemplateWithAuthorizationProvidesAdapter(MapiModule module) {
      super("@com.lorletro.android.mapi.annotation.MapiAuthCached()/org.springframework.web.client.RestTemplate", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiCachedRestTemplateWithAuthorization()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Unqualified RestTemplateService key, as in the other RestTemplate bindings.
      restTemplateService = (Binding<RestTemplateService>) linker.requestBinding("com.lorletro.android.common.remote.RestTemplateService", MapiModule.class);
      mapiUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.interceptor.FullUrlInterceptor", MapiModule.class);
      authorizationInterceptor = (Binding<AuthorizationInterceptor>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", MapiModule.class);
      eTagHeaderInterceptor = (Binding<ETagHeaderInterceptor>) linker.requestBinding("com.lorletro.android.common.interceptor.ETagHeaderInterceptor", MapiModule.class);
    }

    @Override public RestTemplate get() {
      // Four values in parameter order: service, full-URL, authorization, then ETag interceptor.
      return module.provideMapiCachedRestTemplateWithAuthorization(restTemplateService.get(), mapiUrlInterceptor.get(), authorizationInterceptor.get(), eTagHeaderInterceptor.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(mapiUrlInterceptor);
      getBindings.add(authorizationInterceptor);
      getBindings.add(eTagHeaderInterceptor);
    }
  }

  /**
   * A {@code Binding<RestTemplate>} used to inject the {@link com.lorletro.android.mapi.module.MapiModule#provideMapiCachedRestTemplateWithAuthorizationAndRiskInfo}
   */
  public static final class ProvideMapiCachedRestTemplateWithAuthorizationAndRiskInfoProvidesAdapter extends Binding<RestTemplate> implements Provider<RestTemplate> {
    private final MapiModule module;
    private Binding<RestTemplateService> restTemplateService;
    private Binding<FullUrlInterceptor> mapiUrlInterceptor;
    private Binding<AuthorizationInterceptor> authorizationInterceptor;
    private Binding<RiskHeadersInterceptor> riskHeadersInterceptor;
    private Binding<ETagHeaderInterceptor> eTagHeaderInterceptor;

    public ProvideMapiCachedRestTemplateWithAuthorizationAndRiskInfoProvidesAdapter(MapiModule module) {
      super("@com.lorletro.android.mapi.annotation.MapiAuthRiskCached()/org.springframework.web.client.RestTemplate", null, true, "com.lorletro.android.mapi.module.MapiModule.provideMapiCachedRestTemplateWithAuthorizationAndRiskInfo()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Unqualified RestTemplateService key, as in the other RestTemplate bindings.
      restTemplateService = (Binding<RestTemplateService>) linker.requestBinding("com.lorletro.android.common.remote.RestTemplateService", MapiModule.class);
      mapiUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.interceptor.FullUrlInterceptor", MapiModule.class);
      authorizationInterceptor = (Binding<AuthorizationInterceptor>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", MapiModule.class);
      riskHeadersInterceptor = (Binding<RiskHeadersInterceptor>) linker.requestBinding("com.lorletro.android.risk.interceptor.RiskHeadersInterceptor", MapiModule.class);
      eTagHeaderInterceptor = (Binding<ETagHeaderInterceptor>) linker.requestBinding("com.lorletro.android.common.interceptor.ETagHeaderInterceptor", MapiModule.class);
    }

    @Override public RestTemplate get() {
      // Five values in parameter order: service, full-URL, authorization, risk, then ETag
      // interceptor; the module method passes the last four to getRestTemplate in that same order.
      return module.provideMapiCachedRestTemplateWithAuthorizationAndRiskInfo(restTemplateService.get(), mapiUrlInterceptor.get(), authorizationInterceptor.get(), riskHeadersInterceptor.get(), eTagHeaderInterceptor.get());
    }

    /**
     * Five entries, matching the five bindings requested in attach.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(mapiUrlInterceptor);
      getBindings.add(authorizationInterceptor);
      getBindings.add(riskHeadersInterceptor);
      getBindings.add(eTagHeaderInterceptor);
    }
  }
}
