package com.lorletro.android.app.fragment.myprofile;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@code @Inject} annotated constructors on com.lorletro.android.app.fragment.myprofile.FullNameTransformer.
 * Injected members are not handled by this binding.  This binding also includes bindings for method parameters.
 */
public final class FullNameTransformer$$InjectAdapter extends Binding<FullNameTransformer> implements Provider<FullNameTransformer> {
  public FullNameTransformer$$InjectAdapter() {
    // Singleton binding with no dependencies, so attach and getDependencies are not overridden.
    super("com.lorletro.android.app.fragment.myprofile.FullNameTransformer", "members/com.lorletro.android.app.fragment.myprofile.FullNameTransformer", true, FullNameTransformer.class);
  }

  @Override
  public FullNameTransformer get() {
    FullNameTransformer result = new FullNameTransformer();
    return result;
  }

}
