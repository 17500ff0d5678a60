/*
 * Dagger binding that builds the single RestTemplateService. attach asks the Linker for bindings
 * of the four constructor dependencies, getDependencies reports them so the graph can be checked
 * and linked, and get calls each binding's get and passes the results to the constructor in
 * parameter order. attach must run before get, because the four fields stay null until then.
 */
package com.lorletro.android.common.remote;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@link com.lorletro.android.common.remote.RestTemplateService}.
 */
public final class RestTemplateService$$InjectAdapter extends Binding<RestTemplateService> implements Provider<RestTemplateService> {
  /**
   * Filled by attach; each field holds the binding for one constructor parameter, keyed by its
   * fully qualified type name.
   */
  private Binding<com.lorletro.android.common.factory.RestTemplateFactory> restTemplateFactory;
  private Binding<com.lorletro.android.common.remote.XoomResponseErrorHandler> xoomResponseErrorHandler;
  private Binding<com.lorletro.android.common.service.LogServiceImpl> logService;
  private Binding<com.lorletro.android.common.interceptor.BasicHeadersInterceptor> basicHeadersInterceptor;

  public RestTemplateService$$InjectAdapter() {
    // The third argument, true, marks this as a singleton binding, matching the @Singleton
    // annotation on RestTemplateService, so the graph keeps one instance.
    super("com.lorletro.android.common.remote.RestTemplateService", "members/com.lorletro.android.common.remote.RestTemplateService", true, com.lorletro.android.common.remote.RestTemplateService.class);
  }

  /**
   * Used internally to link bindings/provider together.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // RestTemplateService.class is passed as the object that requires each of the four bindings.
    restTemplateFactory = (Binding<com.lorletro.android.common.factory.RestTemplateFactory>) linker.requestBinding("com.lorletro.android.common.factory.RestTemplateFactory", com.lorletro.android.common.remote.RestTemplateService.class);
    xoomResponseErrorHandler = (Binding<com.lorletro.android.common.remote.XoomResponseErrorHandler>) linker.requestBinding("com.lorletro.android.common.remote.XoomResponseErrorHandler", com.lorletro.android.common.remote.RestTemplateService.class);
    logService = (Binding<com.lorletro.android.common.service.LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", com.lorletro.android.common.remote.RestTemplateService.class);
    basicHeadersInterceptor = (Binding<com.lorletro.android.common.interceptor.BasicHeadersInterceptor>) linker.requestBinding("com.lorletro.android.common.interceptor.BasicHeadersInterceptor", com.lorletro.android.common.remote.RestTemplateService.class);
  }

  /**
   * Used internally to get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are constructor dependencies, so they go in getBindings and nothing goes in
    // injectMembersBindings.
    getBindings.add(restTemplateFactory);
    getBindings.add(xoomResponseErrorHandler);
    getBindings.add(logService);
    getBindings.add(basicHeadersInterceptor);
  }

  /**
   * Used internally to create instances. Requires that {@link #attach} is
   * invoked first.
   */
  @Override
  public RestTemplateService get() {
    // Arguments follow the constructor order: factory, error handler, log service, interceptor.
    // The error handler is second here even though it is assigned after the log service inside the
    // constructor.
    RestTemplateService result = new RestTemplateService(restTemplateFactory.get(), xoomResponseErrorHandler.get(), logService.get(), basicHeadersInterceptor.get());
    return result;
  }

}
