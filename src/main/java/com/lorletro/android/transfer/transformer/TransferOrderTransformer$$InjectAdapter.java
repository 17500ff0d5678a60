/*
 * Dagger provider for the singleton TransferOrderTransformer. attach resolves its three
 * dependencies by class-name key, getDependencies lists them for the graph, and get constructs the
 * transformer from their current values.
 */
package com.lorletro.android.transfer.transformer;

import com.lorletro.android.mapi.builder.MoneyValueBuilder;
import com.lorletro.android.users.service.DisbursementInfoService;
import com.lorletro.android.users.service.PeopleDataService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TransferOrderTransformer$$InjectAdapter extends Binding<TransferOrderTransformer> implements Provider<TransferOrderTransformer> {
  /**
   * These fields stay null until attach runs, so get relies on attach having been called first.
   */
  private Binding<PeopleDataService> peopleDataService;
  private Binding<DisbursementInfoService> disbursementInfoService;
  private Binding<MoneyValueBuilder> moneyValueBuilder;

  public TransferOrderTransformer$$InjectAdapter() {
    super("com.lorletro.android.transfer.transformer.TransferOrderTransformer", "members/com.lorletro.android.transfer.transformer.TransferOrderTransformer", true, TransferOrderTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // TransferOrderTransformer.class is given as the requiring class, so a missing binding is
    // reported against it.
    peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", TransferOrderTransformer.class);
    disbursementInfoService = (Binding<DisbursementInfoService>) linker.requestBinding("com.lorletro.android.users.service.DisbursementInfoService", TransferOrderTransformer.class);
    moneyValueBuilder = (Binding<MoneyValueBuilder>) linker.requestBinding("com.lorletro.android.mapi.builder.MoneyValueBuilder", TransferOrderTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(peopleDataService);
    getBindings.add(disbursementInfoService);
    getBindings.add(moneyValueBuilder);
  }

  @Override
  public TransferOrderTransformer get() {
    // The arguments follow the constructor's parameter order: people data, disbursement info, then
    // the money builder.
    TransferOrderTransformer result = new TransferOrderTransformer(peopleDataService.get(), disbursementInfoService.get(), moneyValueBuilder.get());
    return result;
  }
}
