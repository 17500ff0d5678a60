/*
 * Dagger binding that supplies PaymentSourceResponseTransformer by calling its no-argument
 * constructor. The true flag marks it singleton, and with no dependencies it needs no attach or
 * getDependencies step.
 */
package com.lorletro.android.users.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class PaymentSourceResponseTransformer$$InjectAdapter extends Binding<PaymentSourceResponseTransformer> implements Provider<PaymentSourceResponseTransformer> {

  public PaymentSourceResponseTransformer$$InjectAdapter() {
    super("com.lorletro.android.users.transformer.PaymentSourceResponseTransformer", "members/com.lorletro.android.users.transformer.PaymentSourceResponseTransformer", true, PaymentSourceResponseTransformer.class);
  }

  @Override
  public PaymentSourceResponseTransformer get() {
    PaymentSourceResponseTransformer result = new PaymentSourceResponseTransformer();
    return result;
  }

}
