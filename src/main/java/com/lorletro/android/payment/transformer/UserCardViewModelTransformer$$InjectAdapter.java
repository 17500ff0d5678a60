/*
 * Wires UserCardViewModelTransformer into Dagger's object graph in three steps. attach asks the
 * linker for the UserAddressTransformer binding, getDependencies exposes that binding for graph
 * checks, and get passes the binding's instance to the constructor.
 */
package com.lorletro.android.payment.transformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<UserCardViewModelTransformer>} implementation which satisfies Dagger's injection
 * requirements.
 */
public final class UserCardViewModelTransformer$$InjectAdapter extends Binding<UserCardViewModelTransformer> implements Provider<UserCardViewModelTransformer> {
  /**
   * Filled by attach; calling get beforehand would throw a NullPointerException.
   */
  private Binding<UserAddressTransformer> userAddressTransformer;

  public UserCardViewModelTransformer$$InjectAdapter() {
    super("com.lorletro.android.payment.transformer.UserCardViewModelTransformer", "members/com.lorletro.android.payment.transformer.UserCardViewModelTransformer", true, com.lorletro.android.payment.transformer.UserCardViewModelTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    userAddressTransformer = (Binding<UserAddressTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.UserAddressTransformer", com.lorletro.android.payment.transformer.UserCardViewModelTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the constructor dependency is listed, and the members-injection set is left untouched
    // because the class has no injected fields.
    getBindings.add(userAddressTransformer);
  }

  @Override
  public UserCardViewModelTransformer get() {
    UserCardViewModelTransformer result = new UserCardViewModelTransformer(userAddressTransformer.get());
    return result;
  }

}
