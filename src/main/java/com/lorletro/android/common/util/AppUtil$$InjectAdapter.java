package com.lorletro.android.common.util;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding representing an injection of a field or
 * method on an object of type
 * {@link com.lorletro.android.common.util.AppUtil}. This
 * implementation currently injects to constructors.
 * Note that this cannot subclass Binding&lt;AppUtil&gt; and
 * properly inject superclass fields, since the compiler
 * does not have access to the fully
 * resolved superclass bindings at compile time.
 */
public final class AppUtil$$InjectAdapter extends Binding<AppUtil>
    implements Provider<AppUtil> {

  /**
   * Injects nothing; AppUtil is static only, and its fields come from AppUtil$$StaticInjection.
   */
  public AppUtil$$InjectAdapter() {
    // False marks the binding as not a singleton, so every get creates a new instance.
    super("com.lorletro.android.common.util.AppUtil", "members/com.lorletro.android.common.util.AppUtil", false, AppUtil.class);
  }

  @Override
  public AppUtil get() {
    AppUtil result = new AppUtil();
    return result;
  }

}
