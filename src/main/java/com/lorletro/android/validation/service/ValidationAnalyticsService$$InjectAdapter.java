/*
 * Supplies ValidationAnalyticsService to a Dagger 1 object graph by calling its constructor. The
 * adapter is used in a fixed order: attach asks the Linker for one binding per constructor
 * argument, getDependencies reports those seven bindings so the graph can check and link them, and
 * get reads each binding to build the instance. Three services are looked up by plain type keys.
 * The error event, the two strings and the field map use keys with a qualifier prefix, so only
 * providers marked with the matching validation annotation can satisfy them.
 */
package com.lorletro.android.validation.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ValidationAnalyticsService$$InjectAdapter extends Binding<ValidationAnalyticsService> implements Provider<ValidationAnalyticsService> {
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<com.lorletro.android.validation.factory.ValidationAnalyticsEventFactory> validationAnalyticsEventFactory;
  private Binding<com.lorletro.android.analytics.model.ErrorEvent> errorEvent;
  private Binding<java.lang.String> mixPanelEvent;
  private Binding<java.lang.String> mixPanelPage;
  private Binding<java.util.Map<java.lang.Integer, java.lang.String>> analyticsFieldMap;

  public ValidationAnalyticsService$$InjectAdapter() {
    // The arguments are the provide key, the members key, the singleton flag and the class that
    // requires them; true here matches the @Singleton on the service.
    super("com.lorletro.android.validation.service.ValidationAnalyticsService", "members/com.lorletro.android.validation.service.ValidationAnalyticsService", true, ValidationAnalyticsService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ValidationAnalyticsService.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", ValidationAnalyticsService.class);
    validationAnalyticsEventFactory = (Binding<com.lorletro.android.validation.factory.ValidationAnalyticsEventFactory>) linker.requestBinding("com.lorletro.android.validation.factory.ValidationAnalyticsEventFactory", ValidationAnalyticsService.class);
    // Qualified keys have the form @Annotation()/type; without a provider carrying that qualifier,
    // this request cannot be resolved when the graph links.
    errorEvent = (Binding<com.lorletro.android.analytics.model.ErrorEvent>) linker.requestBinding("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", ValidationAnalyticsService.class);
    mixPanelEvent = (Binding<java.lang.String>) linker.requestBinding("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", ValidationAnalyticsService.class);
    mixPanelPage = (Binding<java.lang.String>) linker.requestBinding("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", ValidationAnalyticsService.class);
    analyticsFieldMap = (Binding<java.util.Map<java.lang.Integer, java.lang.String>>) linker.requestBinding("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", ValidationAnalyticsService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(analyticsService);
    getBindings.add(mixPanelService);
    getBindings.add(validationAnalyticsEventFactory);
    getBindings.add(errorEvent);
    getBindings.add(mixPanelEvent);
    getBindings.add(mixPanelPage);
    getBindings.add(analyticsFieldMap);
  }

  @Override
  public ValidationAnalyticsService get() {
    // Arguments follow the constructor's parameter order; mixPanelEvent and mixPanelPage are both
    // Strings, so swapping them here would compile and pass the wrong values without any error.
    ValidationAnalyticsService result = new ValidationAnalyticsService(analyticsService.get(), mixPanelService.get(), validationAnalyticsEventFactory.get(), errorEvent.get(), mixPanelEvent.get(), mixPanelPage.get(), analyticsFieldMap.get());
    return result;
  }
}
