/*
 * Dagger binding for PaymentSavedEventFactory. The factory has no injected dependencies, so
 * nothing is attached or reported, and get only calls the no-argument constructor.
 */
package com.lorletro.android.payment.event;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class PaymentSavedEventFactory$$InjectAdapter extends Binding<PaymentSavedEventFactory> implements Provider<PaymentSavedEventFactory> {

  public PaymentSavedEventFactory$$InjectAdapter() {
    // true marks the binding as a singleton, in line with the class's @Singleton.
    super("com.lorletro.android.payment.event.PaymentSavedEventFactory", "members/com.lorletro.android.payment.event.PaymentSavedEventFactory", true, PaymentSavedEventFactory.class);
  }

  @Override
  public PaymentSavedEventFactory get() {
    PaymentSavedEventFactory result = new PaymentSavedEventFactory();
    return result;
  }
}
