/*
 * Dagger binding that supplies RawNumberPredicate; the predicate has no dependencies, so there is
 * no attach step and get simply calls the no-argument constructor.
 */
package com.lorletro.android.text.predicate;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class RawNumberPredicate$$InjectAdapter extends Binding<RawNumberPredicate> implements Provider<RawNumberPredicate> {
  public RawNumberPredicate$$InjectAdapter() {
    super("com.lorletro.android.text.predicate.RawNumberPredicate", "members/com.lorletro.android.text.predicate.RawNumberPredicate", true, RawNumberPredicate.class);
  }

  @Override
  public RawNumberPredicate get() {
    RawNumberPredicate result = new RawNumberPredicate();
    return result;
  }

}
