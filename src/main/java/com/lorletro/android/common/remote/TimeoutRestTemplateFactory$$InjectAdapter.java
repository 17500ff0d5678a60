/*
 * Dagger binding that builds the single TimeoutRestTemplateFactory from four dependencies. attach
 * requests their bindings from the Linker, getDependencies reports them, and get reads each
 * binding and passes the values to the constructor in parameter order. attach must run before get,
 * since until then the fields are null.
 */
package com.lorletro.android.common.remote;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@link com.lorletro.android.common.remote.TimeoutRestTemplateFactory}.
 */
public final class TimeoutRestTemplateFactory$$InjectAdapter extends Binding<TimeoutRestTemplateFactory> implements Provider<TimeoutRestTemplateFactory> {
  private Binding<android.content.res.Resources> resources;
  /**
   * The key names dagger.Lazy<HttpClient>, so the factory receives a wrapper and the HttpClient is
   * not built when the factory is.
   */
  private Binding<dagger.Lazy<org.apache.http.client.HttpClient>> httpClient;
  private Binding<com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor> unexpectedResponseBodyExtractor;
  private Binding<com.lorletro.android.analytics.service.ExceptionTrackingService> exceptionTrackingService;

  public TimeoutRestTemplateFactory$$InjectAdapter() {
    // true marks this as a singleton binding, matching @Singleton on TimeoutRestTemplateFactory.
    super("com.lorletro.android.common.remote.TimeoutRestTemplateFactory", "members/com.lorletro.android.common.remote.TimeoutRestTemplateFactory", true, com.lorletro.android.common.remote.TimeoutRestTemplateFactory.class);
  }

  /**
   * Used internally to link bindings/provider together.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names, with generic arguments spelled out for Lazy;
    // TimeoutRestTemplateFactory.class is recorded as the object that requires each one.
    resources = (Binding<android.content.res.Resources>) linker.requestBinding("android.content.res.Resources", com.lorletro.android.common.remote.TimeoutRestTemplateFactory.class);
    httpClient = (Binding<dagger.Lazy<org.apache.http.client.HttpClient>>) linker.requestBinding("dagger.Lazy<org.apache.http.client.HttpClient>", com.lorletro.android.common.remote.TimeoutRestTemplateFactory.class);
    unexpectedResponseBodyExtractor = (Binding<com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor>) linker.requestBinding("com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor", com.lorletro.android.common.remote.TimeoutRestTemplateFactory.class);
    exceptionTrackingService = (Binding<com.lorletro.android.analytics.service.ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", com.lorletro.android.common.remote.TimeoutRestTemplateFactory.class);
  }

  /**
   * Used internally to get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // There are only constructor dependencies, so injectMembersBindings stays empty.
    getBindings.add(resources);
    getBindings.add(httpClient);
    getBindings.add(unexpectedResponseBodyExtractor);
    getBindings.add(exceptionTrackingService);
  }

  /**
   * Used internally to create instances. Requires that {@link #attach} is
   * invoked first.
   */
  @Override
  public TimeoutRestTemplateFactory get() {
    // Argument order follows the constructor: resources, lazy HTTP client, body extractor,
    // exception tracker.
    TimeoutRestTemplateFactory result = new TimeoutRestTemplateFactory(resources.get(), httpClient.get(), unexpectedResponseBodyExtractor.get(), exceptionTrackingService.get());
    return result;
  }

}
