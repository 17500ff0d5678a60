/*
 * Supplies ServerValidationErrorHandler to a Dagger 1 object graph. The constructor registers the
 * handler's provide and members keys with the singleton flag set. attach must run before get: it
 * asks the Linker for the five constructor dependencies by type key. getDependencies reports those
 * bindings for graph validation, and get passes their values to the handler's constructor in
 * parameter order.
 */
package com.lorletro.android.validation.task;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.validation.event.ServerValidationErrorEvent;
import com.lorletro.android.validation.service.ValidationAnalyticsService;
import com.lorletro.android.validation.transformer.UnprocessableEntityErrorResponseTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ServerValidationErrorHandler$$InjectAdapter extends Binding<ServerValidationErrorHandler> implements Provider<ServerValidationErrorHandler> {
  private Binding<UnprocessableEntityErrorResponseTransformer> errorResponseTransformer;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<ProgressBarServiceImpl> progressBarService;
  private Binding<ValidationAnalyticsService> validationAnalyticsService;
  private Binding<ServerValidationErrorEvent.Factory> serverValidationErrorEventFactory;

  public ServerValidationErrorHandler$$InjectAdapter() {
    // true marks the binding as singleton, matching the @Singleton annotation on the handler.
    super("com.lorletro.android.validation.task.ServerValidationErrorHandler", "members/com.lorletro.android.validation.task.ServerValidationErrorHandler", true, ServerValidationErrorHandler.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    errorResponseTransformer = (Binding<UnprocessableEntityErrorResponseTransformer>) linker.requestBinding("com.lorletro.android.validation.transformer.UnprocessableEntityErrorResponseTransformer", ServerValidationErrorHandler.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", ServerValidationErrorHandler.class);
    // The key names the concrete ProgressBarServiceImpl, so the graph must bind that class itself
    // and not only an interface it implements.
    progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", ServerValidationErrorHandler.class);
    validationAnalyticsService = (Binding<ValidationAnalyticsService>) linker.requestBinding("com.lorletro.android.validation.service.ValidationAnalyticsService", ServerValidationErrorHandler.class);
    // A nested class is keyed by its binary name, with $ and not a dot before Factory; the dotted
    // form would not match.
    serverValidationErrorEventFactory = (Binding<ServerValidationErrorEvent.Factory>) linker.requestBinding("com.lorletro.android.validation.event.ServerValidationErrorEvent$Factory", ServerValidationErrorHandler.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(errorResponseTransformer);
    getBindings.add(exceptionTrackingService);
    getBindings.add(progressBarService);
    getBindings.add(validationAnalyticsService);
    getBindings.add(serverValidationErrorEventFactory);
  }

  @Override
  public ServerValidationErrorHandler get() {
    ServerValidationErrorHandler result = new ServerValidationErrorHandler(errorResponseTransformer.get(), exceptionTrackingService.get(), progressBarService.get(), validationAnalyticsService.get(), serverValidationErrorEventFactory.get());
    return result;
  }
}
