/*
 * Dagger provider for ExpectedAmountsTransformer, registered as a singleton binding. The class
 * takes no constructor arguments, so no attach or getDependencies step is needed, and get simply
 * calls the no-argument constructor.
 */
package com.lorletro.android.transfer.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ExpectedAmountsTransformer$$InjectAdapter extends Binding<ExpectedAmountsTransformer> implements Provider<ExpectedAmountsTransformer> {

  public ExpectedAmountsTransformer$$InjectAdapter() {
    super("com.lorletro.android.transfer.transformer.ExpectedAmountsTransformer", "members/com.lorletro.android.transfer.transformer.ExpectedAmountsTransformer", true, ExpectedAmountsTransformer.class);
  }

  @Override
  public ExpectedAmountsTransformer get() {
    ExpectedAmountsTransformer result = new ExpectedAmountsTransformer();
    return result;
  }
}
