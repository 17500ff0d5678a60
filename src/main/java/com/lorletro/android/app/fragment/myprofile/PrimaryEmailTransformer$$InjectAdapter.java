/*
 * Supplies PrimaryEmailTransformer to the Dagger 1 graph. It has no dependencies, so it needs no
 * attach or getDependencies overrides, and get just calls the no-argument constructor. The true
 * flag marks the binding as a singleton.
 */
package com.lorletro.android.app.fragment.myprofile;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class PrimaryEmailTransformer$$InjectAdapter extends Binding<PrimaryEmailTransformer> implements Provider<PrimaryEmailTransformer> {
  public PrimaryEmailTransformer$$InjectAdapter() {
    super("com.lorletro.android.app.fragment.myprofile.PrimaryEmailTransformer", "members/com.lorletro.android.app.fragment.myprofile.PrimaryEmailTransformer", true, PrimaryEmailTransformer.class);
  }

  @Override
  public PrimaryEmailTransformer get() {
    PrimaryEmailTransformer result = new PrimaryEmailTransformer();
    return result;
  }
}
