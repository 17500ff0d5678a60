package com.lorletro.android.mobilesite.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.fragment.event.TransferSentEvent;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.users.service.TransferService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of dependencies and a {@code Provider} in charge of giving the dependency for
 * MobileSiteService.
 *
 * @generated
 */
public final class MobileSiteService$$InjectAdapter extends Binding<MobileSiteService> implements Provider<MobileSiteService> {
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<AuthorizationServiceImpl> authorizationService;
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<TransferService> transferService;
  private Binding<FullUrlService> mobileSiteUrlService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<TransferSentEvent.Factory> transferSentEventFactory;
  private Binding<SendFlowTransferNotFoundEvent.Factory> sendFlowTransferNotFoundEventFactory;

  public MobileSiteService$$InjectAdapter() {
    super("com.lorletro.android.mobilesite.service.MobileSiteService", "members/com.lorletro.android.mobilesite.service.MobileSiteService", true, MobileSiteService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    exceptionTrackingService = (Binding<ExceptionTrackingService>)linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", MobileSiteService.class);
    authorizationService = (Binding<AuthorizationServiceImpl>)linker.requestBinding("com.lorletro.android.auth.service.AuthorizationServiceImpl", MobileSiteService.class);
    peopleService = (Binding<PeopleServiceImpl>)linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", MobileSiteService.class);
    transferService = (Binding<TransferService>)linker.requestBinding("com.lorletro.android.users.service.TransferService", MobileSiteService.class);
    mobileSiteUrlService = (Binding<FullUrlService>)linker.requestBinding("@com.lorletro.android.mobilesite.annotation.MobileSite()/com.lorletro.android.common.service.FullUrlService", MobileSiteService.class);
    analyticsService = (Binding<AnalyticsService>)linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", MobileSiteService.class);
    transferSentEventFactory = (Binding<TransferSentEvent.Factory>)linker.requestBinding("com.lorletro.android.app.fragment.event.TransferSentEvent$Factory", MobileSiteService.class);
    sendFlowTransferNotFoundEventFactory = (Binding<SendFlowTransferNotFoundEvent.Factory>)linker.requestBinding("com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent$Factory", MobileSiteService.class);
  }

  /**
   * Used internally to collect dependencies.  Requested objects
   * are passed into the callback's {@link Binding#attach attach} method.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(exceptionTrackingService);
    getBindings.add(authorizationService);
    getBindings.add(peopleService);
    getBindings.add(transferService);
    getBindings.add(mobileSiteUrlService);
    getBindings.add(analyticsService);
    getBindings.add(transferSentEventFactory);
    getBindings.add(sendFlowTransferNotFoundEventFactory);
  }

  @Override
  public MobileSiteService get() {
    MobileSiteService result = new MobileSiteService(exceptionTrackingService.get(), authorizationService.get(), peopleService.get(), transferService.get(), mobileSiteUrlService.get(), analyticsService.get(), transferSentEventFactory.get(), sendFlowTransferNotFoundEventFactory.get());
    return result;
  }
}
