/*
 * Dagger binding that supplies AtomicBooleanWrapper through its no-argument constructor and
 * requests no other bindings. The false flag passed to super marks it as not a singleton, so each
 * get call builds a new wrapper.
 */
package com.lorletro.android.common.wrapper;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link com.lorletro.android.common.wrapper.AtomicBooleanWrapper}
 *
 */
public final class AtomicBooleanWrapper$$InjectAdapter extends Binding<AtomicBooleanWrapper>
    implements Provider<AtomicBooleanWrapper> {
  public AtomicBooleanWrapper$$InjectAdapter() {
    super("com.lorletro.android.common.wrapper.AtomicBooleanWrapper", "members/com.lorletro.android.common.wrapper.AtomicBooleanWrapper", false, AtomicBooleanWrapper.class);
  }

  @Override
  public AtomicBooleanWrapper get() {
    AtomicBooleanWrapper result = new AtomicBooleanWrapper();
    return result;
  }
}
