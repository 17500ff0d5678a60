/*
 * Builds ValidationErrorComparator instances for Dagger. attach looks up the Integer[] binding
 * qualified by @RequestFocusOrder, and getDependencies reports it as a get-time dependency. get
 * passes that array to the constructor, so attach must run before get or the field is still null.
 */
package com.lorletro.android.payment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ValidationErrorComparator$$InjectAdapter extends Binding<ValidationErrorComparator> implements Provider<ValidationErrorComparator> {
  private Binding<Integer[]> requestFocusOrder;

  public ValidationErrorComparator$$InjectAdapter() {
    // The third argument, true, makes this a singleton binding, which matches the @Singleton on
    // the class.
    super("com.lorletro.android.payment.ValidationErrorComparator", "members/com.lorletro.android.payment.ValidationErrorComparator", true, ValidationErrorComparator.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key joins the qualifier annotation with the array type, so only an Integer[] provided
    // under @RequestFocusOrder satisfies it.
    requestFocusOrder = (Binding<Integer[]>) linker.requestBinding("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", ValidationErrorComparator.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(requestFocusOrder);
  }

  @Override
  public ValidationErrorComparator get() {
    ValidationErrorComparator result = new ValidationErrorComparator(requestFocusOrder.get());
    return result;
  }
}
