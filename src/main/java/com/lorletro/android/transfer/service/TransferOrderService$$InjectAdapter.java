/*
 * Lets Dagger create TransferOrderService from its eight constructor dependencies. The constructor
 * registers the binding under the class's key as a singleton. attach must run first, because it
 * resolves each dependency key into a Binding. getDependencies then reports those bindings to the
 * graph, and get builds the service from their current values. No fields are injected, so only the
 * provide side of the binding is used.
 */
package com.lorletro.android.transfer.service;

import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.builder.MoneyValueBuilder;
import com.lorletro.android.transfer.transformer.TransferOrderTransformer;
import com.lorletro.android.transfer.transformer.TransferRequestTransformer;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TransferOrderService$$InjectAdapter extends Binding<TransferOrderService> implements Provider<TransferOrderService> {
  /**
   * Each field holds the resolved binding for one constructor parameter. All of them stay null
   * until attach runs, so calling get before linking would fail.
   */
  private Binding<PeopleDataService> peopleDataService;
  private Binding<PeopleDaoServiceImpl> peopleDaoService;
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<TransferOrderTransformer> transferOrderTransformer;
  private Binding<TransferRequestTransformer> transferRequestTransformer;
  private Binding<UsersApi> usersApi;
  private Binding<ExpectedAmountsService> expectedAmountsService;
  private Binding<MoneyValueBuilder> moneyValueBuilder;

  public TransferOrderService$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, the singleton flag that
    // matches the @Singleton on TransferOrderService, and the class reported as requiring this
    // binding.
    super("com.lorletro.android.transfer.service.TransferOrderService", "members/com.lorletro.android.transfer.service.TransferOrderService", true, TransferOrderService.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the dependency's fully qualified class name. TransferOrderService.class is
    // passed so that a missing binding is reported against the class that needs it. The cast is
    // unchecked because requestBinding returns a wildcard binding.
    peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", TransferOrderService.class);
    peopleDaoService = (Binding<PeopleDaoServiceImpl>) linker.requestBinding("com.lorletro.android.users.dao.PeopleDaoServiceImpl", TransferOrderService.class);
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", TransferOrderService.class);
    transferOrderTransformer = (Binding<TransferOrderTransformer>) linker.requestBinding("com.lorletro.android.transfer.transformer.TransferOrderTransformer", TransferOrderService.class);
    transferRequestTransformer = (Binding<TransferRequestTransformer>) linker.requestBinding("com.lorletro.android.transfer.transformer.TransferRequestTransformer", TransferOrderService.class);
    usersApi = (Binding<UsersApi>) linker.requestBinding("com.lorletro.android.mapi.api.UsersApi", TransferOrderService.class);
    expectedAmountsService = (Binding<ExpectedAmountsService>) linker.requestBinding("com.lorletro.android.transfer.service.ExpectedAmountsService", TransferOrderService.class);
    moneyValueBuilder = (Binding<MoneyValueBuilder>) linker.requestBinding("com.lorletro.android.mapi.builder.MoneyValueBuilder", TransferOrderService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the get set is filled, because each dependency is consumed as a constructor argument.
    // injectMembersBindings stays empty because no fields are injected.
    getBindings.add(peopleDataService);
    getBindings.add(peopleDaoService);
    getBindings.add(peopleService);
    getBindings.add(transferOrderTransformer);
    getBindings.add(transferRequestTransformer);
    getBindings.add(usersApi);
    getBindings.add(expectedAmountsService);
    getBindings.add(moneyValueBuilder);
  }

  @Override
  public TransferOrderService get() {
    // The bindings are read in the exact order of the TransferOrderService constructor parameters,
    // so this line must change whenever that constructor does.
    TransferOrderService result = new TransferOrderService(peopleDataService.get(), peopleDaoService.get(), peopleService.get(), transferOrderTransformer.get(), transferRequestTransformer.get(), usersApi.get(), expectedAmountsService.get(), moneyValueBuilder.get());
    return result;
  }
}
