/*
 * Supplies TransferService to a Dagger object graph: attach resolves the DAO and users API
 * bindings by type name, getDependencies reports both, and get calls the constructor with their
 * values. The true flag passed to the superclass marks it as a singleton binding.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TransferService$$InjectAdapter extends Binding<TransferService> implements Provider<TransferService> {
  private Binding<PeopleDaoServiceImpl> peopleDaoService;
  private Binding<UsersApi> usersApi;

  public TransferService$$InjectAdapter() {
    super("com.lorletro.android.users.service.TransferService", "members/com.lorletro.android.users.service.TransferService", true, TransferService.class);
  }

  @Override
  public void attach(Linker linker) {
    peopleDaoService = (Binding<PeopleDaoServiceImpl>) linker.requestBinding("com.lorletro.android.users.dao.PeopleDaoServiceImpl", TransferService.class);
    usersApi = (Binding<UsersApi>) linker.requestBinding("com.lorletro.android.mapi.api.UsersApi", TransferService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // injectMembersBindings is left empty because the service has no injected fields.
    getBindings.add(peopleDaoService);
    getBindings.add(usersApi);
  }

  @Override
  public TransferService get() {
    // Arguments must match the constructor order, and attach must have run first or these fields
    // are null.
    TransferService result = new TransferService(peopleDaoService.get(), usersApi.get());
    return result;
  }
}
