package com.lorletro.android.countrycenter.event;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.event.GoToFragmentEvent;
import com.lorletro.android.countries.service.CountryServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<ViewCountryCenterEvent>} implementation which injects the
 * annotated fields on {@code ViewCountryCenterEvent}.
 */
public final class ViewCountryCenterEvent$$InjectAdapter extends Binding<ViewCountryCenterEvent>
    implements MembersInjector<ViewCountryCenterEvent> {
  private Binding<CountryServiceImpl> countryService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<GoToFragmentEvent> supertype;

  public ViewCountryCenterEvent$$InjectAdapter() {
    // A null provide key means this binding only fills fields on an existing event and never
    // constructs one, because the constructors need arguments.
    super(null, "members/com.lorletro.android.countrycenter.event.ViewCountryCenterEvent", false, ViewCountryCenterEvent.class);
  }

  /**
   * Used internally by the injector to retrieve dependencies for {@code ViewCountryCenterEvent}.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    countryService = (Binding<CountryServiceImpl>)linker.requestBinding("com.lorletro.android.countries.service.CountryServiceImpl", ViewCountryCenterEvent.class);
    analyticsService = (Binding<AnalyticsService>)linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ViewCountryCenterEvent.class);
    // false lets GoToFragmentEvent have no injectable fields of its own without failing the link.
    supertype = (Binding<GoToFragmentEvent>)linker.requestBinding("members/com.lorletro.android.app.event.GoToFragmentEvent", ViewCountryCenterEvent.class, false, true);
  }

  /**
   * Used internally by the injector to retrieve dependencies for {@code ViewCountryCenterEvent}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is needed only for member injection, none for construction.
    injectMembersBindings.add(countryService);
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(ViewCountryCenterEvent object) {
    object.countryService = countryService.get();
    object.analyticsService = analyticsService.get();
    // The superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
