/*
 * Supplies TransferValidationService to a Dagger object graph, resolving its single Android
 * Resources dependency in attach and passing it to the constructor in get. The true flag marks it
 * as a singleton binding.
 */
package com.lorletro.android.users.service;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TransferValidationService$$InjectAdapter extends Binding<TransferValidationService> implements Provider<TransferValidationService> {
  private Binding<Resources> resources;

  public TransferValidationService$$InjectAdapter() {
    super("com.lorletro.android.users.service.TransferValidationService", "members/com.lorletro.android.users.service.TransferValidationService", true, TransferValidationService.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", TransferValidationService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
  }

  @Override
  public TransferValidationService get() {
    // resources must have been resolved by attach before this runs.
    TransferValidationService result = new TransferValidationService(resources.get());
    return result;
  }
}
