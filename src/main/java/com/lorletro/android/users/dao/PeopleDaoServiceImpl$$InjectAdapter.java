/*
 * Supplies PeopleDaoServiceImpl instances to a Dagger object graph. attach resolves each
 * constructor dependency through the Linker by its key string. getDependencies reports those
 * bindings so the graph can link them. get calls the constructor with every resolved value and
 * then applies the XoomDaoService members binding to the new object. attach must run before get or
 * injectMembers, because each Binding field stays null until then.
 */
package com.lorletro.android.users.dao;

import com.j256.ormlite.misc.TransactionManager;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.XoomDaoService;
import com.lorletro.android.users.transformer.DisbursementInfoTransformer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PeopleDaoServiceImpl$$InjectAdapter extends Binding<PeopleDaoServiceImpl> implements Provider<PeopleDaoServiceImpl>, MembersInjector<PeopleDaoServiceImpl> {
  private Binding<DatabaseHelper> databaseHelper;
  private Binding<DisbursementInfoTransformer> disbursementInfoTransformer;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<PaymentSourceDaoService> paymentSourceDaoService;
  private Binding<Provider<TransactionManager>> transactionManager;
  private Binding<XoomDaoService> supertype;

  public PeopleDaoServiceImpl$$InjectAdapter() {
    // The first key is the provision key that get serves and the second is the members-injection
    // key; true marks the binding as a singleton, matching the class's @Singleton.
    super("com.lorletro.android.users.dao.PeopleDaoServiceImpl", "members/com.lorletro.android.users.dao.PeopleDaoServiceImpl", true, PeopleDaoServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper", PeopleDaoServiceImpl.class);
    disbursementInfoTransformer = (Binding<DisbursementInfoTransformer>) linker.requestBinding("com.lorletro.android.users.transformer.DisbursementInfoTransformer", PeopleDaoServiceImpl.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", PeopleDaoServiceImpl.class);
    paymentSourceDaoService = (Binding<PaymentSourceDaoService>) linker.requestBinding("com.lorletro.android.users.dao.PaymentSourceDaoService", PeopleDaoServiceImpl.class);
    // The key requests a Provider of the transaction manager, so the service receives something it
    // can call later rather than one fixed TransactionManager.
    transactionManager = (Binding<Provider<TransactionManager>>) linker.requestBinding("javax.inject.Provider<com.j256.ormlite.misc.TransactionManager>", PeopleDaoServiceImpl.class);
    // The members/ prefix asks for the superclass's field-injection binding, not a provider; the
    // trailing false, true mean XoomDaoService need not declare injected fields and the binding
    // counts as a library binding.
    supertype = (Binding<XoomDaoService>) linker.requestBinding("members/com.lorletro.android.common.dao.XoomDaoService", PeopleDaoServiceImpl.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseHelper);
    getBindings.add(disbursementInfoTransformer);
    getBindings.add(exceptionTrackingService);
    getBindings.add(paymentSourceDaoService);
    getBindings.add(transactionManager);
    // The superclass binding goes in the members set because it only injects into an object that
    // already exists and never constructs one.
    injectMembersBindings.add(supertype);
  }

  @Override
  public PeopleDaoServiceImpl get() {
    PeopleDaoServiceImpl result = new PeopleDaoServiceImpl(databaseHelper.get(), disbursementInfoTransformer.get(), exceptionTrackingService.get(), paymentSourceDaoService.get(), transactionManager.get());
    // Constructor injection alone would skip any field injection XoomDaoService declares, so
    // members injection runs before the instance is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PeopleDaoServiceImpl object) {
    supertype.injectMembers(object);
  }
}
