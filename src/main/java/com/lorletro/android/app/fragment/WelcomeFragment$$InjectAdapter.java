/*
 * Dagger binding that creates WelcomeFragment instances and fills their injected fields. attach
 * looks up the two factory bindings and the XoomFragment members binding by key string through the
 * Linker. getDependencies hands those bindings to the graph. get builds a fragment with the
 * no-argument constructor and then calls injectMembers. attach must have run first, since the
 * binding fields are null until then.
 */
package com.lorletro.android.app.fragment;

import com.lorletro.android.countrycenter.event.ViewCountryCenterEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.view.CountryItemPicker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code @Inject} annotated members on com.lorletro.android.app.fragment.WelcomeFragment.  This binding also
 * includes bindings for constructor parameters.
 */
public final class WelcomeFragment$$InjectAdapter extends Binding<WelcomeFragment> implements Provider<WelcomeFragment>, MembersInjector<WelcomeFragment> {
  private Binding<ViewCountryCenterEvent.Factory> viewCountryCenterEventFactory;
  private Binding<CountryItemPicker.Factory> countryPickerFactory;
  private Binding<XoomFragment> supertype;

  public WelcomeFragment$$InjectAdapter() {
    // Provide key, members key, then false for singleton, so every get call builds a new fragment.
    super("com.lorletro.android.app.fragment.WelcomeFragment", "members/com.lorletro.android.app.fragment.WelcomeFragment", false, WelcomeFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    viewCountryCenterEventFactory = (Binding<ViewCountryCenterEvent.Factory>) linker.requestBinding("com.lorletro.android.countrycenter.event.ViewCountryCenterEvent$Factory", WelcomeFragment.class);
    countryPickerFactory = (Binding<CountryItemPicker.Factory>) linker.requestBinding("com.lorletro.android.ui.view.CountryItemPicker$Factory", WelcomeFragment.class);
    // The members/ key asks only for XoomFragment's field injector, not for a way to construct
    // one.
    supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", WelcomeFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go to the members set and none to getBindings, because the constructor takes no
    // arguments.
    injectMembersBindings.add(viewCountryCenterEventFactory);
    injectMembersBindings.add(countryPickerFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WelcomeFragment get() {
    WelcomeFragment result = new WelcomeFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WelcomeFragment object) {
    object.viewCountryCenterEventFactory = viewCountryCenterEventFactory.get();
    object.countryPickerFactory = countryPickerFactory.get();
    // Runs after the subclass fields are set, so the base-class fields are injected too.
    supertype.injectMembers(object);
  }

}
