/*
 * Supplies PaymentViewModelSenderProfileTransformer instances to a Dagger object graph. attach
 * resolves bindings for the payment source data service and the state service. getDependencies
 * reports them, and get constructs the transformer from their values. attach must run before get,
 * since both binding fields start null.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.address.service.StateService;
import com.lorletro.android.users.dao.PaymentSourceDaoService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * <code>public PaymentViewModelSenderProfileTransformer(PaymentSourceDaoService paymentSourceDaoService, StateService stateService)</code></br>
 */
public final class PaymentViewModelSenderProfileTransformer$$InjectAdapter extends Binding<PaymentViewModelSenderProfileTransformer> implements Provider<PaymentViewModelSenderProfileTransformer> {
  private Binding<PaymentSourceDaoService> paymentSourceDaoService;
  private Binding<StateService> stateService;

  public PaymentViewModelSenderProfileTransformer$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching the @Singleton annotation on the
    // class.
    super("com.lorletro.android.payment.transformer.PaymentViewModelSenderProfileTransformer", "members/com.lorletro.android.payment.transformer.PaymentViewModelSenderProfileTransformer", true, PaymentViewModelSenderProfileTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    paymentSourceDaoService = (Binding<PaymentSourceDaoService>) linker.requestBinding("com.lorletro.android.users.dao.PaymentSourceDaoService", PaymentViewModelSenderProfileTransformer.class);
    // Both keys are plain class names with no qualifier annotation.
    stateService = (Binding<StateService>) linker.requestBinding("com.lorletro.android.address.service.StateService", PaymentViewModelSenderProfileTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(paymentSourceDaoService);
    getBindings.add(stateService);
  }

  @Override
  public PaymentViewModelSenderProfileTransformer get() {
    // Arguments follow the constructor order of data service, then state service.
    PaymentViewModelSenderProfileTransformer result = new PaymentViewModelSenderProfileTransformer(paymentSourceDaoService.get(), stateService.get());
    return result;
  }

}
