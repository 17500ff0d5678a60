/*
 * Dagger binding that supplies UserTransformer by calling its no-argument constructor. The true
 * flag marks it singleton, and no dependencies are declared.
 */
package com.lorletro.android.users.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class UserTransformer$$InjectAdapter extends Binding<UserTransformer> implements Provider<UserTransformer> {

  public UserTransformer$$InjectAdapter() {
    super("com.lorletro.android.users.transformer.UserTransformer", "members/com.lorletro.android.users.transformer.UserTransformer", true, UserTransformer.class);
  }

  @Override
  public UserTransformer get() {
    UserTransformer result = new UserTransformer();
    return result;
  }

}
