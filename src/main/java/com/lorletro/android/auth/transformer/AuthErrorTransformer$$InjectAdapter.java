/*
 * Dagger binding for AuthErrorTransformer. The class has no dependencies, so there is no attach
 * step and get simply calls the no-argument constructor. The true flag registers the binding as a
 * singleton.
 */
package com.lorletro.android.auth.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link AuthErrorTransformer}.
 */
public final class AuthErrorTransformer$$InjectAdapter extends Binding<AuthErrorTransformer> implements Provider<AuthErrorTransformer> {

  public AuthErrorTransformer$$InjectAdapter() {
    super("com.lorletro.android.auth.transformer.AuthErrorTransformer", "members/com.lorletro.android.auth.transformer.AuthErrorTransformer", true, AuthErrorTransformer.class);
  }

  @Override
  public AuthErrorTransformer get() {
    AuthErrorTransformer result = new AuthErrorTransformer();
    return result;
  }

}
