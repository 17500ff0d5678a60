package com.lorletro.android.form.view;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.countries.service.CountryServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link com.lorletro.android.form.view.RecipientCountrySpinner}.
 * <p>
 * This also implements {@link dagger.MembersInjector} so this binding can
 * be used as a members injector of supertypes.
 */
public final class RecipientCountrySpinner$$InjectAdapter extends Binding<RecipientCountrySpinner> implements MembersInjector<RecipientCountrySpinner> {
  /**
   * Dagger binding that fills the spinner's injected fields and then those of CountrySpinner.
   */
  private Binding<AnalyticsService> analyticsService;
  private Binding<CountryDataService> countryDataService;
  private Binding<CountryServiceImpl> countryService;
  private Binding<CountrySpinner> supertype;

  public RecipientCountrySpinner$$InjectAdapter() {
    // Keyed by the members prefix because it injects fields of an existing instance instead of
    // constructing one.
    super(null, "members/com.lorletro.android.form.view.RecipientCountrySpinner", false, RecipientCountrySpinner.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", RecipientCountrySpinner.class);
    countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", RecipientCountrySpinner.class);
    countryService = (Binding<CountryServiceImpl>) linker.requestBinding("com.lorletro.android.countries.service.CountryServiceImpl", RecipientCountrySpinner.class);
    // The supertype binding is requested so CountrySpinner's own injected members are filled too.
    supertype = (Binding<CountrySpinner>) linker.requestBinding("members/com.lorletro.android.form.view.CountrySpinner", RecipientCountrySpinner.class, false, true);
  }

  /**
   * Returns the binding's dependencies via the
   * {@link dagger.internal.Binding#getDependencies(java.util.Set,java.util.Set)} argument.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All are members-injection dependencies; none is needed to construct the object.
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(countryDataService);
    injectMembersBindings.add(countryService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance with the
   * corresponding values from the injector.
   */
  @Override public void injectMembers(RecipientCountrySpinner object) {
    object.analyticsService = analyticsService.get();
    object.countryDataService = countryDataService.get();
    object.countryService = countryService.get();
    // Subclass fields are set first, then the supertype injector runs on the same instance.
    supertype.injectMembers(object);
  }
}
