/*
 * Dagger binding that supplies MoneyValueBuilder instances, creating a new one through the
 * no-argument constructor on each get() call, so injections never share builder state.
 */
package com.lorletro.android.mapi.builder;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MoneyValueBuilder$$InjectAdapter extends Binding<MoneyValueBuilder>
    implements Provider<MoneyValueBuilder> {
  public MoneyValueBuilder$$InjectAdapter() {
    super("com.lorletro.android.mapi.builder.MoneyValueBuilder", "members/com.lorletro.android.mapi.builder.MoneyValueBuilder",
        false, MoneyValueBuilder.class);
  }

  @Override public MoneyValueBuilder get() {
    MoneyValueBuilder result = new MoneyValueBuilder();
    return result;
  }
}
