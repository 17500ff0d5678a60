package com.lorletro.android.ui.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Implements {@code Provider} so it can be contained in a {@code DependencyGraph}.
 *
 * @generated
 */
public  final class HyperlinkColorTransformer$$InjectAdapter
  extends Binding<HyperlinkColorTransformer>
  implements Provider<HyperlinkColorTransformer>
 {
  public HyperlinkColorTransformer$$InjectAdapter() {
    super("com.lorletro.android.ui.transformer.HyperlinkColorTransformer", "members/com.lorletro.android.ui.transformer.HyperlinkColorTransformer", false, HyperlinkColorTransformer.class);
  }

  @Override
  public HyperlinkColorTransformer get() {
    HyperlinkColorTransformer result = new HyperlinkColorTransformer();
    return result;
  }

}
