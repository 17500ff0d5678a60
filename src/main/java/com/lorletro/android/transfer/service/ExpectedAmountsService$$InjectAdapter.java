/*
 * Dagger binding for the singleton ExpectedAmountsService. attach looks up bindings for its two
 * constructor dependencies, getDependencies reports them to the graph, and get constructs the
 * service from their current instances. attach has to run before get.
 */
package com.lorletro.android.transfer.service;

import com.lorletro.android.transfer.transformer.ExpectedAmountsTransformer;
import com.lorletro.android.users.service.DisbursementInfoService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExpectedAmountsService$$InjectAdapter extends Binding<ExpectedAmountsService> implements Provider<ExpectedAmountsService> {
  private Binding<DisbursementInfoService> disbursementInfoService;
  private Binding<ExpectedAmountsTransformer> expectedAmountsTransformer;

  public ExpectedAmountsService$$InjectAdapter() {
    // The true flag registers this as a singleton binding, matching the @Singleton annotation on
    // the class.
    super("com.lorletro.android.transfer.service.ExpectedAmountsService", "members/com.lorletro.android.transfer.service.ExpectedAmountsService", true, ExpectedAmountsService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    disbursementInfoService = (Binding<DisbursementInfoService>) linker.requestBinding("com.lorletro.android.users.service.DisbursementInfoService", ExpectedAmountsService.class);
    expectedAmountsTransformer = (Binding<ExpectedAmountsTransformer>) linker.requestBinding("com.lorletro.android.transfer.transformer.ExpectedAmountsTransformer", ExpectedAmountsService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // No members-injection dependencies are reported because the service takes everything through
    // its constructor.
    getBindings.add(disbursementInfoService);
    getBindings.add(expectedAmountsTransformer);
  }

  @Override
  public ExpectedAmountsService get() {
    // Argument order follows the constructor: the disbursement info service first, then the
    // transformer.
    ExpectedAmountsService result = new ExpectedAmountsService(disbursementInfoService.get(), expectedAmountsTransformer.get());
    return result;
  }

}
