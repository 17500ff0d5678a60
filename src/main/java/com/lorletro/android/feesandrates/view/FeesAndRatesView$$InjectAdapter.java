/*
 * Lets Dagger fill the eleven @Inject fields of FeesAndRatesView by direct field assignment.
 * Dagger calls attach with a Linker, which looks up one binding per field by its key string.
 * getDependencies then reports those bindings so the graph can be checked and linked.
 * injectMembers takes a value from each binding and writes it into the matching field of the view.
 * attach must run before the other two methods, because until then every binding field is null.
 */
package com.lorletro.android.feesandrates.view;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.signup.event.GoToSignUpEvent;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.view.CountryItemPicker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<FeesAndRatesView>} implementation which satisfies
 * Dagger's infrastructure requirements by injecting the fields of
 * {@link FeesAndRatesView}.
 */
public final class FeesAndRatesView$$InjectAdapter extends Binding<FeesAndRatesView> implements MembersInjector<FeesAndRatesView> {
  /**
   * One binding per injected field of the view, in the same order as the fields are declared
   * there; each stays null until attach assigns it.
   */
  private Binding<CountryServiceImpl> countryService;
  private Binding<CountryDataService> countryDataService;
  private Binding<AlertService> alertService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<PreferencesServiceImpl> preferencesService;
  private Binding<Resources> resources;
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<AddLogInFragmentEvent.Factory> addLogInFragmentProvider;
  private Binding<GoToSignUpEvent.Factory> goToSignupProvider;
  private Binding<CountryItemPicker.Factory> countryItemPickerFactory;

  public FeesAndRatesView$$InjectAdapter() {
    // No provide key is passed because this adapter only fills members of a view that already
    // exists and never constructs one. The members/ key names the type it serves, false marks the
    // binding as not a singleton, and FeesAndRatesView.class is recorded as what requires it.
    super(null, "members/com.lorletro.android.feesandrates.view.FeesAndRatesView", false, FeesAndRatesView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified class names, with $ separating the nested Factory types in the last
    // three requests. The view class is passed as the requester of every binding.
    countryService = (Binding<CountryServiceImpl>) linker.requestBinding("com.lorletro.android.countries.service.CountryServiceImpl", FeesAndRatesView.class);
    countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", FeesAndRatesView.class);
    alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", FeesAndRatesView.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", FeesAndRatesView.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", FeesAndRatesView.class);
    preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", FeesAndRatesView.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", FeesAndRatesView.class);
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", FeesAndRatesView.class);
    addLogInFragmentProvider = (Binding<AddLogInFragmentEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.AddLogInFragmentEvent$Factory", FeesAndRatesView.class);
    goToSignupProvider = (Binding<GoToSignUpEvent.Factory>) linker.requestBinding("com.lorletro.android.signup.event.GoToSignUpEvent$Factory", FeesAndRatesView.class);
    countryItemPickerFactory = (Binding<CountryItemPicker.Factory>) linker.requestBinding("com.lorletro.android.ui.view.CountryItemPicker$Factory", FeesAndRatesView.class);
  }

  /**
   * Used internally to obtain dependencies for field injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, since the view
    // receives all of them through fields rather than through a constructor.
    injectMembersBindings.add(countryService);
    injectMembersBindings.add(countryDataService);
    injectMembersBindings.add(alertService);
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(mixPanelService);
    injectMembersBindings.add(preferencesService);
    injectMembersBindings.add(resources);
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(addLogInFragmentProvider);
    injectMembersBindings.add(goToSignupProvider);
    injectMembersBindings.add(countryItemPickerFactory);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all other {@code @Inject} annotated
   * members in the given instance and its super-classes.
   */
  @Override
  public void injectMembers(FeesAndRatesView object) {
    // Writes each field directly, which only compiles because the view's @Inject fields have
    // package access and this adapter is in the same package. Each get() is called again on every
    // injection.
    object.countryService = countryService.get();
    object.countryDataService = countryDataService.get();
    object.alertService = alertService.get();
    object.analyticsService = analyticsService.get();
    object.mixPanelService = mixPanelService.get();
    object.preferencesService = preferencesService.get();
    object.resources = resources.get();
    object.authenticationService = authenticationService.get();
    object.addLogInFragmentProvider = addLogInFragmentProvider.get();
    object.goToSignupProvider = goToSignupProvider.get();
    object.countryItemPickerFactory = countryItemPickerFactory.get();
  }
}
