/*
 * Provides the singleton RecipientTaxDisclaimerTransformer by calling its no-argument constructor
 * in get(). The transformer has no injected dependencies, so there is nothing to attach or link.
 */
package com.lorletro.android.cfpb.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class RecipientTaxDisclaimerTransformer$$InjectAdapter extends Binding<RecipientTaxDisclaimerTransformer> implements Provider<RecipientTaxDisclaimerTransformer> {

  public RecipientTaxDisclaimerTransformer$$InjectAdapter() {
    super("com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer", "members/com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer", true, RecipientTaxDisclaimerTransformer.class);
  }
  

    @Override
  public RecipientTaxDisclaimerTransformer get() {
    RecipientTaxDisclaimerTransformer result = new RecipientTaxDisclaimerTransformer();
    return result;
  }

}
