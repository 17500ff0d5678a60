/*
 * Performs Dagger field injection for RecipientTaxDisclaimerView. attach looks up bindings for the
 * analytics service, the language service and the alert builder provider, getDependencies reports
 * them so the graph can link them, and injectMembers copies their values into the view's
 * package-private fields. attach must run before injectMembers, or the binding fields are still
 * null.
 */
package com.lorletro.android.cfpb.view;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.language.service.LanguageService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecipientTaxDisclaimerView$$InjectAdapter extends Binding<RecipientTaxDisclaimerView> implements MembersInjector<RecipientTaxDisclaimerView> {
  private Binding<AnalyticsService> analyticsService;
  private Binding<LanguageService> languageService;
  private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;

  public RecipientTaxDisclaimerView$$InjectAdapter() {
    // The provide key is null and the singleton flag false because the view is created by layout
    // inflation and only its members are injected.
    super(null, "members/com.lorletro.android.cfpb.view.RecipientTaxDisclaimerView", false, RecipientTaxDisclaimerView.class);
  }
  

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", RecipientTaxDisclaimerView.class);
    languageService = (Binding<LanguageService>) linker.requestBinding("com.lorletro.android.language.service.LanguageService", RecipientTaxDisclaimerView.class);
    alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", RecipientTaxDisclaimerView.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into injectMembersBindings rather than getBindings, since they are needed only to
    // fill fields, not to construct the object.
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(languageService);
    injectMembersBindings.add(alertEventBuilderProvider);
  }

  @Override
  public void injectMembers(RecipientTaxDisclaimerView object) {
    object.analyticsService = analyticsService.get();
    object.languageService = languageService.get();
    object.alertEventBuilderProvider = alertEventBuilderProvider.get();
  }

}
