/*
 * Dagger provider and members injector for AddCardFragment. attach resolves Resources,
 * AddCardService, FragmentBuilder, a Lazy wrapper for CreditCardScanningService, HideKeyboardEvent
 * and the parent's members binding. getDependencies reports all of them as members-injection
 * needs. get builds the fragment and then fills its fields through injectMembers, which ends by
 * injecting the fields declared on PaymentFormFragment.
 */
package com.lorletro.android.payment.fragment;

import android.content.res.Resources;

import com.lorletro.android.app.fragment.FragmentBuilder;
import com.lorletro.android.common.service.CreditCardScanningService;
import com.lorletro.android.payment.service.AddCardService;
import com.lorletro.android.ui.event.HideKeyboardEvent;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddCardFragment$$InjectAdapter extends Binding<AddCardFragment> implements Provider<AddCardFragment>, MembersInjector<AddCardFragment> {
  private Binding<Resources> resources;
  private Binding<AddCardService> addCardService;
  private Binding<FragmentBuilder> fragmentBuilder;
  private Binding<Lazy<CreditCardScanningService>> creditCardScanningService;
  private Binding<HideKeyboardEvent> hideKeyboardEvent;
  private Binding<PaymentFormFragment> supertype;

  public AddCardFragment$$InjectAdapter() {
    // false means not a singleton: each get call makes a new AddCardFragment.
    super("com.lorletro.android.payment.fragment.AddCardFragment", "members/com.lorletro.android.payment.fragment.AddCardFragment", false, AddCardFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", AddCardFragment.class);
    addCardService = (Binding<AddCardService>) linker.requestBinding("com.lorletro.android.payment.service.AddCardService", AddCardFragment.class);
    fragmentBuilder = (Binding<FragmentBuilder>) linker.requestBinding("com.lorletro.android.app.fragment.FragmentBuilder", AddCardFragment.class);
    // Asking for a dagger.Lazy key gives a wrapper, so the scanning service is created only when
    // the fragment first calls get on it.
    creditCardScanningService = (Binding<Lazy<CreditCardScanningService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.CreditCardScanningService>", AddCardFragment.class);
    hideKeyboardEvent = (Binding<HideKeyboardEvent>) linker.requestBinding("com.lorletro.android.ui.event.HideKeyboardEvent", AddCardFragment.class);
    // The "members/" key requests the parent class's field injector, which fills the fields
    // AddCardFragment inherits.
    supertype = (Binding<PaymentFormFragment>) linker.requestBinding("members/com.lorletro.android.payment.fragment.PaymentFormFragment", AddCardFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings, because the fragment is built with a no-argument constructor
    // and all of its dependencies are fields.
    injectMembersBindings.add(resources);
    injectMembersBindings.add(addCardService);
    injectMembersBindings.add(fragmentBuilder);
    injectMembersBindings.add(creditCardScanningService);
    injectMembersBindings.add(hideKeyboardEvent);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddCardFragment get() {
    AddCardFragment result = new AddCardFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddCardFragment object) {
    // Each field takes the current value of its binding; creditCardScanningService receives the
    // Lazy wrapper itself, not the service.
    object.resources = resources.get();
    object.addCardService = addCardService.get();
    object.fragmentBuilder = fragmentBuilder.get();
    object.creditCardScanningService = creditCardScanningService.get();
    object.hideKeyboardEvent = hideKeyboardEvent.get();
    // The parent's fields are injected last, after this class's five fields.
    supertype.injectMembers(object);
  }
}
