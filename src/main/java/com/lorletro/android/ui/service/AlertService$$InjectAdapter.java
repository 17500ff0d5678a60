/*
 * Lets Dagger's linker build AlertService instances through constructor injection. The linker
 * first calls attach, which resolves one binding for each constructor parameter. It then reads
 * those bindings back through getDependencies. Only after that does it call get, which pulls each
 * dependency and passes it to the constructor. The seven binding fields are the state shared
 * between these steps.
 */
package com.lorletro.android.ui.service;

import android.content.res.Resources;

import com.lorletro.android.alert.event.AcceptTOSEvent;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory;
import com.lorletro.android.website.service.WebsiteLaunchService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} for attaching inject annotations to the AlertService class.
 * The class itself stores (possibly unresolved) references to its dependencies
 * and a method to fetch instances of the class with those dependencies
 * injected.
 *
 */
public final class AlertService$$InjectAdapter extends Binding<AlertService>
    implements Provider<AlertService>
{
  /**
   * One binding for each AlertService constructor parameter; each field stays null until attach
   * runs.
   */
  private Binding<WebsiteLaunchService> websiteLaunchService;
  private Binding<FragmentService> fragmentService;
  private Binding<Resources> resources;
  private Binding<PhoneCallButtonListenerFactory> phoneCallButtonListenerFactory;
  private Binding<Provider<AcceptTOSEvent>> acceptTOSEventProvider;
  private Binding<AnalyticsService> analyticsService;
  private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;

  public AlertService$$InjectAdapter()
  {
    // Passes the provide key, the members-injection key, the singleton flag and the class recorded
    // as requiring the dependencies; the flag is true here, matching the @Singleton annotation on
    // AlertService.
    super("com.lorletro.android.ui.service.AlertService", "members/com.lorletro.android.ui.service.AlertService", true,
        AlertService.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void attach(Linker linker)
  {
    websiteLaunchService =
        (Binding<WebsiteLaunchService>) linker
            .requestBinding("com.lorletro.android.website.service.WebsiteLaunchService", AlertService.class);
    fragmentService =
        (Binding<FragmentService>) linker
            .requestBinding("com.lorletro.android.ui.service.FragmentService", AlertService.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", AlertService.class);
    phoneCallButtonListenerFactory =
        (Binding<PhoneCallButtonListenerFactory>) linker
            .requestBinding("com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory", AlertService.class);
    // Provider dependencies are keyed by the full generic type string, so the linker supplies a
    // Provider rather than a single instance; a nested type uses the $ form, as in
    // AlertEvent$Builder.
    acceptTOSEventProvider =
        (Binding<Provider<AcceptTOSEvent>>) linker.requestBinding(
            "javax.inject.Provider<com.lorletro.android.alert.event.AcceptTOSEvent>", AlertService.class);
    analyticsService =
        (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService",
            AlertService.class);
    alertEventBuilderProvider =
        (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding(
            "javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", AlertService.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // All seven dependencies are constructor arguments, so all of them go into getBindings; none
    // go into injectMembersBindings because AlertService is filled only through its constructor.
    getBindings.add(websiteLaunchService);
    getBindings.add(fragmentService);
    getBindings.add(resources);
    getBindings.add(phoneCallButtonListenerFactory);
    getBindings.add(acceptTOSEventProvider);
    getBindings.add(analyticsService);
    getBindings.add(alertEventBuilderProvider);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AlertService get()
  {
    // The arguments follow the constructor's parameter order exactly; calling get before attach
    // leaves the fields null and fails with a NullPointerException.
    AlertService result =
        new AlertService(websiteLaunchService.get(), fragmentService.get(), resources.get(),
            phoneCallButtonListenerFactory.get(), acceptTOSEventProvider.get(), analyticsService.get(),
            alertEventBuilderProvider.get());
    return result;
  }

}
