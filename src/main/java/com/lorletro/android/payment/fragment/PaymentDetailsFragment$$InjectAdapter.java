/*
 * Lets Dagger create and field-inject PaymentDetailsFragment without reflection. attach resolves
 * one binding for each injected field by its key string, plus the members binding of XoomFragment.
 * getDependencies reports all of them as members-injection dependencies so the linker can check
 * the graph. get builds a fragment with the no-arg constructor and runs injectMembers, which
 * copies each binding's value into its field and then hands off to the superclass binding. attach
 * must run before get or injectMembers, since the binding fields stay null until then.
 */
package com.lorletro.android.payment.fragment;

import android.content.res.Resources;

import com.lorletro.android.payment.transformer.PaymentDetailsTransformer;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.users.service.PeopleDataService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves both as a Provider, which constructs and injects, and as a MembersInjector, which injects
 * an existing instance.
 */
public final class PaymentDetailsFragment$$InjectAdapter extends Binding<PaymentDetailsFragment> implements Provider<PaymentDetailsFragment>, MembersInjector<PaymentDetailsFragment> {
  private Binding<PeopleDataService> peopleDataService;
  private Binding<Resources> resources;
  private Binding<String> verificationNumber;
  private Binding<AlertService> alertService;
  private Binding<PaymentDetailsTransformer> paymentDetailsTransformer;
  private Binding<XoomFragment> supertype;

  public PaymentDetailsFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for not a singleton, and the class
    // the binding is required by.
    super("com.lorletro.android.payment.fragment.PaymentDetailsFragment", "members/com.lorletro.android.payment.fragment.PaymentDetailsFragment", false, PaymentDetailsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", PaymentDetailsFragment.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PaymentDetailsFragment.class);
    // The key carries the qualifier annotation, so only a String bound with
    // @XoomVerificationNumber matches, not any String.
    verificationNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomVerificationNumber()/java.lang.String", PaymentDetailsFragment.class);
    alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", PaymentDetailsFragment.class);
    paymentDetailsTransformer = (Binding<PaymentDetailsTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.PaymentDetailsTransformer", PaymentDetailsFragment.class);
    // The trailing false lets the superclass have no injectable members of its own.
    supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", PaymentDetailsFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into the members set and nothing into getBindings, because construction
    // needs no injected arguments.
    injectMembersBindings.add(peopleDataService);
    injectMembersBindings.add(resources);
    injectMembersBindings.add(verificationNumber);
    injectMembersBindings.add(alertService);
    injectMembersBindings.add(paymentDetailsTransformer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PaymentDetailsFragment get() {
    PaymentDetailsFragment result = new PaymentDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PaymentDetailsFragment object) {
    // Fields are assigned directly, which works because they are package-private in the same
    // package.
    object.peopleDataService = peopleDataService.get();
    object.resources = resources.get();
    object.verificationNumber = verificationNumber.get();
    object.alertService = alertService.get();
    object.paymentDetailsTransformer = paymentDetailsTransformer.get();
    // Superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
