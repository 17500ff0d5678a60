/*
 * Supplies PaymentSourceRequestTransformer instances to a Dagger object graph. attach asks the
 * Linker for bindings of the four constructor dependencies: the people service, the address
 * transformer, the sender-profile transformer and the payment source data service. getDependencies
 * reports them so the graph can resolve them first, and get passes their values to the
 * constructor. Because the binding is not a singleton, each get call constructs a fresh
 * transformer.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.users.dao.PaymentSourceDaoService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * <code>public PaymentSourceRequestTransformer(PeopleServiceImpl peopleService, AddressViewModelTransformer addressViewModelTransformer, PaymentViewModelSenderProfileTransformer cardEditSenderProfileTransformer, PaymentSourceDaoService paymentSourceDaoService)</code></br>
 */
public final class PaymentSourceRequestTransformer$$InjectAdapter extends Binding<PaymentSourceRequestTransformer> implements Provider<PaymentSourceRequestTransformer> {
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<AddressViewModelTransformer> addressViewModelTransformer;
  private Binding<PaymentViewModelSenderProfileTransformer> cardEditSenderProfileTransformer;
  private Binding<PaymentSourceDaoService> paymentSourceDaoService;

  public PaymentSourceRequestTransformer$$InjectAdapter() {
    // The false flag leaves the binding unscoped, matching the class's lack of @Singleton, so
    // instances are not shared.
    super("com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer", "members/com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer", false, PaymentSourceRequestTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is the concrete class PeopleServiceImpl, so the graph must provide a binding for
    // that class itself.
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", PaymentSourceRequestTransformer.class);
    addressViewModelTransformer = (Binding<AddressViewModelTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.AddressViewModelTransformer", PaymentSourceRequestTransformer.class);
    // Held under the constructor's parameter name, although the key and type are
    // PaymentViewModelSenderProfileTransformer.
    cardEditSenderProfileTransformer = (Binding<PaymentViewModelSenderProfileTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.PaymentViewModelSenderProfileTransformer", PaymentSourceRequestTransformer.class);
    paymentSourceDaoService = (Binding<PaymentSourceDaoService>) linker.requestBinding("com.lorletro.android.users.dao.PaymentSourceDaoService", PaymentSourceRequestTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(peopleService);
    getBindings.add(addressViewModelTransformer);
    getBindings.add(cardEditSenderProfileTransformer);
    getBindings.add(paymentSourceDaoService);
  }

  @Override
  public PaymentSourceRequestTransformer get() {
    // Argument order must match the constructor signature exactly.
    PaymentSourceRequestTransformer result = new PaymentSourceRequestTransformer(peopleService.get(), addressViewModelTransformer.get(), cardEditSenderProfileTransformer.get(), paymentSourceDaoService.get());
    return result;
  }

}
