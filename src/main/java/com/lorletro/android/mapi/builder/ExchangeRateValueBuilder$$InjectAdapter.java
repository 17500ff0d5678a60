/*
 * Dagger binding that supplies ExchangeRateValueBuilder instances: the constructor registers the
 * class under its provide key and its members key, and get() calls the no-argument constructor
 * directly, so each call hands out a fresh builder.
 */
package com.lorletro.android.mapi.builder;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ExchangeRateValueBuilder$$InjectAdapter extends Binding<ExchangeRateValueBuilder>
    implements Provider<ExchangeRateValueBuilder> {
  public ExchangeRateValueBuilder$$InjectAdapter() {
    super("com.lorletro.android.mapi.builder.ExchangeRateValueBuilder", "members/com.lorletro.android.mapi.builder.ExchangeRateValueBuilder",
        false, ExchangeRateValueBuilder.class);
  }

  @Override public ExchangeRateValueBuilder get() {
    ExchangeRateValueBuilder result = new ExchangeRateValueBuilder();
    return result;
  }
}
