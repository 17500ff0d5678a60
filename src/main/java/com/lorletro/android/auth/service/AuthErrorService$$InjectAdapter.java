package com.lorletro.android.auth.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * This class is a Dagger generated class to provide Dagger with the ability to construct an instance of
 * {@link AuthErrorService}. It specifies the use of properly constructor injection in Dagger.
 */
public final class AuthErrorService$$InjectAdapter extends Binding<AuthErrorService> implements Provider<AuthErrorService> {

  public AuthErrorService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the @Singleton annotation on the
    // class.
    super("com.lorletro.android.auth.service.AuthErrorService", "members/com.lorletro.android.auth.service.AuthErrorService", true, AuthErrorService.class);
  }

  @Override
  public AuthErrorService get() {
    // The constructor takes no arguments, so no dependencies are linked and each call simply
    // builds a new instance.
    AuthErrorService result = new AuthErrorService();
    return result;
  }
}
