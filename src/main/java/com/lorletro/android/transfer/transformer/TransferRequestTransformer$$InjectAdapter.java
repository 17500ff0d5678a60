/*
 * Dagger provider for the singleton TransferRequestTransformer, whose only dependency is a
 * TransferRequestBuilder. attach must run before get, since it resolves the builder binding that
 * get reads and that getDependencies reports to the graph.
 */
package com.lorletro.android.transfer.transformer;

import com.lorletro.android.mapi.builder.TransferRequestBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TransferRequestTransformer$$InjectAdapter extends Binding<TransferRequestTransformer> implements Provider<TransferRequestTransformer> {
  private Binding<TransferRequestBuilder> transferRequestBuilder;

  public TransferRequestTransformer$$InjectAdapter() {
    super("com.lorletro.android.transfer.transformer.TransferRequestTransformer", "members/com.lorletro.android.transfer.transformer.TransferRequestTransformer", true, TransferRequestTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    transferRequestBuilder = (Binding<TransferRequestBuilder>) linker.requestBinding("com.lorletro.android.mapi.builder.TransferRequestBuilder", TransferRequestTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(transferRequestBuilder);
  }

  @Override
  public TransferRequestTransformer get() {
    // Passes the resolved builder straight to the constructor; nothing is injected into fields
    // afterwards.
    TransferRequestTransformer result = new TransferRequestTransformer(transferRequestBuilder.get());
    return result;
  }
}
