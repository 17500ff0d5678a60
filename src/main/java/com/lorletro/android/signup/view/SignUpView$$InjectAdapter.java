/*
 * Dagger members injector for SignUpView, whose constructor has no @Inject, so the graph only
 * fills the fields of an instance built elsewhere. attach requests bindings for the seven injected
 * types. getDependencies lists them as members-injection dependencies, and injectMembers assigns
 * each resolved instance to the matching field of an existing view. Those fields stay null until
 * injectMembers runs, so code that reads them, such as configureTermsAndConditions reached through
 * afterInjection, depends on injection happening first.
 */
package com.lorletro.android.signup.view;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.common.service.ContactsService;
import com.lorletro.android.countries.service.CountryOfResidenceService;
import com.lorletro.android.signup.service.SignupService;
import com.lorletro.android.ui.event.HideKeyboardEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SignUpView$$InjectAdapter extends Binding<SignUpView> implements MembersInjector<SignUpView> {
  private Binding<SignupService> signupService;
  private Binding<ContactsService> contactsService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<CountryOfResidenceService> countryOfResidenceService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<HideKeyboardEvent> hideKeyboardEvent;
  private Binding<Resources> resources;

  public SignUpView$$InjectAdapter() {
    // The null provide key means the graph cannot construct SignUpView and can only inject an
    // instance that already exists. The false flag leaves the binding unscoped.
    super(null, "members/com.lorletro.android.signup.view.SignUpView", false, SignUpView.class);
  }

  @Override public void attach(Linker linker) {
    signupService = (Binding<SignupService>) linker.requestBinding("com.lorletro.android.signup.service.SignupService", SignUpView.class);
    contactsService = (Binding<ContactsService>) linker.requestBinding("com.lorletro.android.common.service.ContactsService", SignUpView.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", SignUpView.class);
    countryOfResidenceService = (Binding<CountryOfResidenceService>) linker.requestBinding("com.lorletro.android.countries.service.CountryOfResidenceService", SignUpView.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", SignUpView.class);
    hideKeyboardEvent = (Binding<HideKeyboardEvent>) linker.requestBinding("com.lorletro.android.ui.event.HideKeyboardEvent", SignUpView.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SignUpView.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into the members set, not the get set, because they are needed only when an
    // existing view is injected.
    injectMembersBindings.add(signupService);
    injectMembersBindings.add(contactsService);
    injectMembersBindings.add(mixPanelService);
    injectMembersBindings.add(countryOfResidenceService);
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(hideKeyboardEvent);
    injectMembersBindings.add(resources);
  }

  @Override public void injectMembers(SignUpView object) {
    // The fields are assigned directly, which works because they are package-private and this
    // class shares SignUpView's package; making them private would break these assignments.
    object.signupService = signupService.get();
    object.contactsService = contactsService.get();
    object.mixPanelService = mixPanelService.get();
    object.countryOfResidenceService = countryOfResidenceService.get();
    object.analyticsService = analyticsService.get();
    object.hideKeyboardEvent = hideKeyboardEvent.get();
    object.resources = resources.get();
  }
}
