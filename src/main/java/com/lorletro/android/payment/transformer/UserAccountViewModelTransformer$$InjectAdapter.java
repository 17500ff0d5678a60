/*
 * Lets Dagger's object graph build UserAccountViewModelTransformer. The linker first calls attach
 * to resolve the UserAddressTransformer binding, then getDependencies reports that binding, and
 * get constructs the transformer from the binding's instance. attach must therefore run before
 * get.
 */
package com.lorletro.android.payment.transformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<UserAccountViewModelTransformer>} implementation which satisfies Dagger's injection
 * requirements.
 */
public final class UserAccountViewModelTransformer$$InjectAdapter extends Binding<UserAccountViewModelTransformer> implements Provider<UserAccountViewModelTransformer> {
  /**
   * Stays null until attach runs, and get dereferences it, so calling get first throws a
   * NullPointerException.
   */
  private Binding<UserAddressTransformer> userAddressTransformer;

  public UserAccountViewModelTransformer$$InjectAdapter() {
    // Registers the provide key and the members key, sets the true singleton flag, and names the
    // class as the requester.
    super("com.lorletro.android.payment.transformer.UserAccountViewModelTransformer", "members/com.lorletro.android.payment.transformer.UserAccountViewModelTransformer", true, com.lorletro.android.payment.transformer.UserAccountViewModelTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    userAddressTransformer = (Binding<UserAddressTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.UserAddressTransformer", com.lorletro.android.payment.transformer.UserAccountViewModelTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(userAddressTransformer);
  }

  @Override
  public UserAccountViewModelTransformer get() {
    // Each call constructs a fresh transformer around whatever instance the address binding
    // supplies.
    UserAccountViewModelTransformer result = new UserAccountViewModelTransformer(userAddressTransformer.get());
    return result;
  }

}
