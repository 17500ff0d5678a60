/*
 * Dagger provider and members injector for AddAccountFragment. attach resolves AddAccountService,
 * FragmentBuilder and the members binding of PaymentFormFragment. getDependencies lists all three
 * as members-injection needs, because the fragment uses field injection. get creates the fragment
 * with its no-argument constructor and then fills its fields through injectMembers.
 */
package com.lorletro.android.payment.fragment;

import com.lorletro.android.app.fragment.FragmentBuilder;
import com.lorletro.android.payment.service.AddAccountService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddAccountFragment$$InjectAdapter extends Binding<AddAccountFragment> implements Provider<AddAccountFragment>, MembersInjector<AddAccountFragment> {
  private Binding<AddAccountService> addAccountService;
  private Binding<FragmentBuilder> fragmentBuilder;
  private Binding<PaymentFormFragment> supertype;

  public AddAccountFragment$$InjectAdapter() {
    // false means not a singleton, so each get call makes a new fragment.
    super("com.lorletro.android.payment.fragment.AddAccountFragment", "members/com.lorletro.android.payment.fragment.AddAccountFragment", false, AddAccountFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    addAccountService = (Binding<AddAccountService>) linker.requestBinding("com.lorletro.android.payment.service.AddAccountService", AddAccountFragment.class);
    fragmentBuilder = (Binding<FragmentBuilder>) linker.requestBinding("com.lorletro.android.app.fragment.FragmentBuilder", AddAccountFragment.class);
    // The "members/" key requests the parent class's field injector rather than a provider, so
    // fields declared on PaymentFormFragment get filled too.
    supertype = (Binding<PaymentFormFragment>) linker.requestBinding("members/com.lorletro.android.payment.fragment.PaymentFormFragment", AddAccountFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(addAccountService);
    injectMembersBindings.add(fragmentBuilder);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddAccountFragment get() {
    AddAccountFragment result = new AddAccountFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddAccountFragment object) {
    object.addAccountService = addAccountService.get();
    object.fragmentBuilder = fragmentBuilder.get();
    // The parent's fields are injected after this class's own two fields.
    supertype.injectMembers(object);
  }
}
