/*
 * Dagger members injector for the abstract PaymentFormFragment. attach resolves the qualified
 * Integer message id and the FormFragment members binding, and getDependencies reports both as
 * members dependencies. injectMembers writes the id and then hands off to the superclass binding.
 * There is no Provider side, since an abstract class cannot be constructed.
 */
package com.lorletro.android.payment.fragment;

import com.lorletro.android.form.fragment.FormFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PaymentFormFragment$$InjectAdapter extends Binding<PaymentFormFragment> implements MembersInjector<PaymentFormFragment> {
  private Binding<Integer> paymentSavedMessageId;
  private Binding<FormFragment> supertype;

  public PaymentFormFragment$$InjectAdapter() {
    // The null provide key makes this a members-only binding.
    super(null, "members/com.lorletro.android.payment.fragment.PaymentFormFragment", false, PaymentFormFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key includes the qualifier, so only an Integer bound with @PaymentSavedMessage is used.
    paymentSavedMessageId = (Binding<Integer>) linker.requestBinding("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", PaymentFormFragment.class);
    supertype = (Binding<FormFragment>) linker.requestBinding("members/com.lorletro.android.form.fragment.FormFragment", PaymentFormFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(paymentSavedMessageId);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(PaymentFormFragment object) {
    object.paymentSavedMessageId = paymentSavedMessageId.get();
    supertype.injectMembers(object);
  }
}
