package com.lorletro.android.common.util;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A per-type factory of objects.
 *
 * This class was generated. Edits will be lost on the next build.
 */
public final class NumberTransformer$$InjectAdapter extends Binding<NumberTransformer> implements Provider<NumberTransformer> {

  /**
   * The true flag makes this binding a singleton; the class has no dependencies to attach.
   */
  public NumberTransformer$$InjectAdapter() {
    super("com.lorletro.android.common.util.NumberTransformer", "members/com.lorletro.android.common.util.NumberTransformer", true, NumberTransformer.class);
  }

  /**
   * Each call constructs a new instance; singleton caching is left to the binding machinery.
   */
  @Override
  public NumberTransformer get() {
    NumberTransformer result = new NumberTransformer();
    return result;
  }
}
