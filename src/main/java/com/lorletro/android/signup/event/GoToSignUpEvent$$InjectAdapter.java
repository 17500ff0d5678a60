package com.lorletro.android.signup.event;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.event.GoToFragmentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing members injection for com.lorletro.android.signup.event.GoToSignUpEvent.
 */
public final class GoToSignUpEvent$$InjectAdapter extends Binding<GoToSignUpEvent> implements MembersInjector<GoToSignUpEvent> {

  private Binding<AnalyticsService> analyticsService;

  private Binding<com.lorletro.android.analytics.service.MixPanelService> mixPanelService;

  private Binding<GoToFragmentEvent> supertype;

  /**
   * Creates a new binding to field and method members of com.lorletro.android.signup.event.GoToSignUpEvent, as well
   * as any members from its supertypes that declare annotations.
   */
  public GoToSignUpEvent$$InjectAdapter() {
    // A null provide key and a false singleton flag make this a members-only binding. It injects
    // fields into an existing GoToSignUpEvent and never creates one.
    super(null, "members/com.lorletro.android.signup.event.GoToSignUpEvent", false, GoToSignUpEvent.class);
  }

  /**
   * Links members injection bindings with their dependencies.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // used by members/com.lorletro.android.signup.event.GoToSignUpEvent
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", GoToSignUpEvent.class);
    // The keys are fully qualified type names and must match the types of the @Inject fields in
    // GoToSignUpEvent.
    mixPanelService = (Binding<com.lorletro.android.analytics.service.MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", GoToSignUpEvent.class);
    // used by members/com.lorletro.android.app.event.GoToFragmentEvent
    supertype = (Binding<GoToFragmentEvent>) linker.requestBinding("members/com.lorletro.android.app.event.GoToFragmentEvent", GoToSignUpEvent.class, false, true);
  }

  /**
   * Collects the transitive dependencies for this binding's type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(mixPanelService);
    // The supertype binding is included so the linker also resolves the injected members of
    // GoToFragmentEvent.
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@literal @}{@code javax.inject.Inject} annotated fields in the given instance,
   * as well as any inherited fields.
   */
  @Override
  public void injectMembers(GoToSignUpEvent object) {
    // Fields are assigned directly, so they must not be private in GoToSignUpEvent.
    object.analyticsService = analyticsService.get();
    object.mixPanelService = mixPanelService.get();
    // Inherited members are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
