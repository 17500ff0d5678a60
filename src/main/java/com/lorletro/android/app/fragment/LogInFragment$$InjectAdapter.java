/*
 * Dagger binding for LogInFragment that fills its six @Inject fields, then hands off to the
 * QuickStartFragment members binding for the inherited ones. attach must run first, because it
 * looks up each dependency binding by key through the Linker and stores it in a field.
 * getDependencies reports all of them as members-injection dependencies, and get and injectMembers
 * read from those fields.
 */
package com.lorletro.android.app.fragment;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.login.event.NewUserSessionEvent;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.service.ToastService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LogInFragment>} implementation which satisfies
 * dependencies of its objects using {@code @Inject} annotations.
 */
public final class LogInFragment$$InjectAdapter
    extends Binding<LogInFragment>
    implements Provider<LogInFragment>, MembersInjector<LogInFragment> {
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<ToastService> toastService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<NewUserSessionEvent> newUserSessionEvent;
  private Binding<FragmentBuilder> fragmentBuilder;
  private Binding<QuickStartFragment> supertype;

  public LogInFragment$$InjectAdapter() {
    // Registers both the provide key and the members/ key; the false flag makes this binding
    // non-singleton, unlike the FragmentBuilder binding, so each get() yields a new fragment.
    super("com.lorletro.android.app.fragment.LogInFragment", "members/com.lorletro.android.app.fragment.LogInFragment", false, LogInFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", LogInFragment.class);
    toastService = (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService", LogInFragment.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", LogInFragment.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", LogInFragment.class);
    newUserSessionEvent = (Binding<NewUserSessionEvent>) linker.requestBinding("com.lorletro.android.login.event.NewUserSessionEvent", LogInFragment.class);
    fragmentBuilder = (Binding<FragmentBuilder>) linker.requestBinding("com.lorletro.android.app.fragment.FragmentBuilder", LogInFragment.class);
    // The supertype is requested under its members/ key, so it injects QuickStartFragment's own
    // fields rather than providing an instance.
    supertype = (Binding<QuickStartFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.QuickStartFragment", LogInFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings, since the
    // fragment is built with its no-argument constructor, which takes nothing.
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(toastService);
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(mixPanelService);
    injectMembersBindings.add(newUserSessionEvent);
    injectMembersBindings.add(fragmentBuilder);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LogInFragment get() {
    LogInFragment result = new LogInFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LogInFragment object) {
    // Reads each stored binding, so a call before attach throws NullPointerException; this class's
    // fields are filled before the supertype's.
    object.authenticationService = authenticationService.get();
    object.toastService = toastService.get();
    object.analyticsService = analyticsService.get();
    object.mixPanelService = mixPanelService.get();
    object.newUserSessionEvent = newUserSessionEvent.get();
    object.fragmentBuilder = fragmentBuilder.get();
    supertype.injectMembers(object);
  }
}
