package com.lorletro.android.countrycenter.fragment;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.countrycenter.service.CountryCenterService;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.AlertService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<CountryCenterFragment>} implementation which creates
 * instances of {@code CountryCenterFragment} and injects its annotated fields.
 */
public final class CountryCenterFragment$$InjectAdapter extends Binding<CountryCenterFragment>
    implements Provider<CountryCenterFragment>, MembersInjector<CountryCenterFragment> {
  private Binding<AlertService> alertService;
  private Binding<CountryCenterService> countryCenterService;
  private Binding<ScreenEvent> screenEvent;
  private Binding<XoomFragment> supertype;

  public CountryCenterFragment$$InjectAdapter() {
    // Both keys are set, so it can construct and inject; false means each get() returns a new
    // fragment.
    super("com.lorletro.android.countrycenter.fragment.CountryCenterFragment", "members/com.lorletro.android.countrycenter.fragment.CountryCenterFragment", false, CountryCenterFragment.class);
  }

  /**
   * Used internally by the injector to retrieve dependencies for {@code CountryCenterFragment}.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    alertService = (Binding<AlertService>)linker.requestBinding("com.lorletro.android.ui.service.AlertService", CountryCenterFragment.class);
    countryCenterService = (Binding<CountryCenterService>)linker.requestBinding("com.lorletro.android.countrycenter.service.CountryCenterService", CountryCenterFragment.class);
    screenEvent = (Binding<ScreenEvent>)linker.requestBinding("com.lorletro.android.analytics.model.ScreenEvent", CountryCenterFragment.class);
    // false allows XoomFragment to have no injectable fields without failing the link.
    supertype = (Binding<XoomFragment>)linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", CountryCenterFragment.class, false, true);
  }

  /**
   * Used internally by the injector to retrieve dependencies for {@code CountryCenterFragment}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The no-argument constructor needs nothing, so every dependency is listed as a members
    // binding.
    injectMembersBindings.add(alertService);
    injectMembersBindings.add(countryCenterService);
    injectMembersBindings.add(screenEvent);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new {@code CountryCenterFragment} with its fields injected.
   */
  @Override
  public CountryCenterFragment get() {
    CountryCenterFragment result = new CountryCenterFragment();
    // Fields are filled right after construction, before the fragment is handed out.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(CountryCenterFragment object) {
    object.alertService = alertService.get();
    object.countryCenterService = countryCenterService.get();
    object.screenEvent = screenEvent.get();
    // XoomFragment's fields are injected last, after this class's own.
    supertype.injectMembers(object);
  }

}
