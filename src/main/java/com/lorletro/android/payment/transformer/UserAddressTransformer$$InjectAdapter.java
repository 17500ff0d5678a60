/*
 * Supplies UserAddressTransformer to Dagger's object graph. The class has no dependencies, so
 * there is no attach or getDependencies override, and get simply calls the no-argument
 * constructor.
 */
package com.lorletro.android.payment.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<UserAddressTransformer>} implementation which satisfies Dagger's injection
 * requirements.
 */
public final class UserAddressTransformer$$InjectAdapter extends Binding<UserAddressTransformer> implements Provider<UserAddressTransformer> {

  public UserAddressTransformer$$InjectAdapter() {
    // The true argument marks the binding as singleton, matching the class annotation.
    super("com.lorletro.android.payment.transformer.UserAddressTransformer", "members/com.lorletro.android.payment.transformer.UserAddressTransformer", true, com.lorletro.android.payment.transformer.UserAddressTransformer.class);
  }

  @Override
  public UserAddressTransformer get() {
    UserAddressTransformer result = new UserAddressTransformer();
    return result;
  }

}
