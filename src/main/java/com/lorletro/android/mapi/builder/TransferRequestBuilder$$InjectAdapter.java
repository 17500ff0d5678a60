/*
 * Dagger binding that supplies TransferRequestBuilder instances; get() returns a newly constructed
 * builder each time, so separate injection points never share the fields of one transfer being
 * built.
 */
package com.lorletro.android.mapi.builder;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TransferRequestBuilder$$InjectAdapter extends Binding<TransferRequestBuilder>
    implements Provider<TransferRequestBuilder> {
  public TransferRequestBuilder$$InjectAdapter() {
    super("com.lorletro.android.mapi.builder.TransferRequestBuilder", "members/com.lorletro.android.mapi.builder.TransferRequestBuilder",
        false, TransferRequestBuilder.class);
  }

  @Override public TransferRequestBuilder get() {
    TransferRequestBuilder result = new TransferRequestBuilder();
    return result;
  }
}
