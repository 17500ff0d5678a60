/*
 * Dagger binding that supplies ErrorMessageServiceImpl instances. attach asks the linker for each
 * constructor dependency by its key string. getDependencies reports those bindings so the graph
 * can link and validate them. get reads each resolved value and calls the constructor. attach must
 * run before get, because get dereferences the fields that attach fills. The true flag passed to
 * the superclass marks the binding as singleton, which matches the @Singleton annotation on the
 * target class.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can be injected.
 */
public final class ErrorMessageServiceImpl$$InjectAdapter extends Binding<ErrorMessageServiceImpl> implements Provider<ErrorMessageServiceImpl> {
  /**
   * Two String bindings that are told apart only by the qualifier annotation embedded in their key
   * strings in attach, not by type.
   */
  private Binding<String> contactNumber;
  private Binding<String> verificationNumber;
  private Binding<PhoneCallButtonListenerFactory> phoneCallButtonListenerFactory;
  private Binding<AnalyticsService> analyticsService;
  /**
   * Bound as a Provider of builders rather than a single builder, so the service can draw a
   * builder on each showErrorMessage call.
   */
  private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;

  public ErrorMessageServiceImpl$$InjectAdapter() {
    // Third argument true makes the binding a singleton; the last argument names the class that
    // requires it.
    super("com.lorletro.android.ui.service.ErrorMessageServiceImpl", "members/com.lorletro.android.ui.service.ErrorMessageServiceImpl", true, ErrorMessageServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    contactNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomContactNumber()/java.lang.String", ErrorMessageServiceImpl.class);
    verificationNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomVerificationNumber()/java.lang.String", ErrorMessageServiceImpl.class);
    phoneCallButtonListenerFactory = (Binding<PhoneCallButtonListenerFactory>) linker.requestBinding("com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory", ErrorMessageServiceImpl.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ErrorMessageServiceImpl.class);
    alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", ErrorMessageServiceImpl.class);
  }

  /**
   * Only getBindings is filled, because the target uses constructor injection and has no injected
   * fields; injectMembersBindings stays empty.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contactNumber);
    getBindings.add(verificationNumber);
    getBindings.add(phoneCallButtonListenerFactory);
    getBindings.add(analyticsService);
    getBindings.add(alertEventBuilderProvider);
  }

  @Override public ErrorMessageServiceImpl get() {
    // Argument order must match the @Inject constructor's parameter order exactly, since the two
    // String bindings would silently swap if reordered.
    ErrorMessageServiceImpl result = new ErrorMessageServiceImpl(contactNumber.get(), verificationNumber.get(), phoneCallButtonListenerFactory.get(), analyticsService.get(), alertEventBuilderProvider.get());
    return result;
  }
}
