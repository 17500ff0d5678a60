/*
 * Dagger 1 binding that builds ExchangeRateWidgetProvider and fills its analyticsService field.
 * The linker calls attach first to resolve the AnalyticsService binding; get and injectMembers
 * both read that binding, so neither works before attach has run.
 */
package com.lorletro.android.app.widget;

import com.lorletro.android.analytics.service.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExchangeRateWidgetProvider$$InjectAdapter extends Binding<ExchangeRateWidgetProvider> implements Provider<ExchangeRateWidgetProvider>, MembersInjector<ExchangeRateWidgetProvider> {
  private Binding<AnalyticsService> analyticsService;

  public ExchangeRateWidgetProvider$$InjectAdapter() {
    // The two keys are the type name and its members key; false marks the binding as not a
    // singleton, so each get builds a new provider.
    super("com.lorletro.android.app.widget.ExchangeRateWidgetProvider", "members/com.lorletro.android.app.widget.ExchangeRateWidgetProvider", false, ExchangeRateWidgetProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ExchangeRateWidgetProvider.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members bindings are reported, because the constructor takes no arguments.
    injectMembersBindings.add(analyticsService);
  }

  @Override
  public ExchangeRateWidgetProvider get() {
    ExchangeRateWidgetProvider result = new ExchangeRateWidgetProvider();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExchangeRateWidgetProvider object) {
    object.analyticsService = analyticsService.get();
  }

}
