/*
 * Connects ReviewService to the Dagger 1 object graph so the service can be built with all its
 * collaborators. attach looks up one binding for each of the nineteen constructor arguments and
 * one for each of the two injected event fields. getDependencies reports those bindings to the
 * graph so it can be checked as a whole. get resolves every constructor binding, builds the
 * service, and then fills its fields through injectMembers. attach must run before get or
 * injectMembers, because until then every binding field is null.
 */
package com.lorletro.android.review.service;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.review.event.DoSendTransferEvent;
import com.lorletro.android.review.event.ResetSlideToSendEvent;
import com.lorletro.android.transfer.service.TransferOrderService;
import com.lorletro.android.transfer.transformer.TransferOrderTransformer;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.users.service.DisbursementInfoService;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ReviewService}: provides instances through its injectable constructor
 * and injects its {@code @Inject} fields.
 */
public final class ReviewService$$InjectAdapter extends Binding<ReviewService>
    implements Provider<ReviewService>, MembersInjector<ReviewService> {
  /**
   * Each parameter_ binding supplies one constructor argument; get() calls them in the same order
   * as ReviewService's constructor parameters, and any added or reordered parameter must be
   * matched there.
   */
  private Binding<LogServiceImpl> parameter_logService;
  private Binding<CountryDataService> parameter_countryDataService;
  private Binding<PeopleDataService> parameter_peopleDataService;
  private Binding<PeopleServiceImpl> parameter_peopleService;
  /**
   * The Lazy key means a Lazy wrapper is injected, so the tracking service itself is only created
   * when ReviewService first calls get() on it.
   */
  private Binding<Lazy<MobileAppTrackingService>> parameter_mobileAppTrackingService;
  private Binding<ExceptionTrackingService> parameter_exceptionTrackingService;
  private Binding<MixPanelService> parameter_mixPanelService;
  private Binding<MixPanelXferInfoTransformer> parameter_mixPanelXferInfoTransformer;
  private Binding<AlertService> parameter_alertService;
  private Binding<AnalyticsService> parameter_analyticsService;
  private Binding<ReviewSendingLimitsService> parameter_reviewSendingLimitsService;
  private Binding<ReviewValidationErrorService> parameter_reviewValidationErrorService;
  private Binding<ReviewPaymentSourceSelectionService> parameter_reviewPaymentSourceSelectionService;
  private Binding<TransferConfirmationService> parameter_transferConfirmationService;
  private Binding<Resources> parameter_resources;
  private Binding<TransferOrderService> parameter_transferOrderService;
  private Binding<ReviewPaymentErrorMessageService> parameter_reviewPaymentErrorMessageService;
  private Binding<DisbursementInfoService> parameter_disbursementInfoService;
  private Binding<TransferOrderTransformer> parameter_transferOrderTransformer;
  private Binding<DoSendTransferEvent> field_doSendTransferEvent;
  private Binding<ResetSlideToSendEvent> field_resetSlideToSendEvent;

  public ReviewService$$InjectAdapter() {
    // The first key is used when something asks for a ReviewService and the second when only its
    // fields are injected; false marks the binding as not a singleton, and get() below builds a
    // new instance on every call; ReviewService.class is given as the class that required these
    // bindings.
    super("com.lorletro.android.review.service.ReviewService", "members/com.lorletro.android.review.service.ReviewService", false, ReviewService.class);
  }

  /**
   * Must run before get or injectMembers; until it has, every binding field is still null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is a fully qualified type name and must match exactly how that type is bound
    // elsewhere in the graph, or linking fails for ReviewService. The cast is unchecked and holds
    // only while the key string names the same type as the field it is stored in.
    parameter_logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ReviewService.class);
    parameter_countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", ReviewService.class);
    parameter_peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", ReviewService.class);
    parameter_peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", ReviewService.class);
    // The key string includes the type argument, so Lazy<MobileAppTrackingService> is resolved as
    // its own key, separate from a plain MobileAppTrackingService key.
    parameter_mobileAppTrackingService = (Binding<Lazy<MobileAppTrackingService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.MobileAppTrackingService>", ReviewService.class);
    parameter_exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", ReviewService.class);
    parameter_mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", ReviewService.class);
    parameter_mixPanelXferInfoTransformer = (Binding<MixPanelXferInfoTransformer>) linker.requestBinding("com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer", ReviewService.class);
    parameter_alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", ReviewService.class);
    parameter_analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ReviewService.class);
    parameter_reviewSendingLimitsService = (Binding<ReviewSendingLimitsService>) linker.requestBinding("com.lorletro.android.review.service.ReviewSendingLimitsService", ReviewService.class);
    parameter_reviewValidationErrorService = (Binding<ReviewValidationErrorService>) linker.requestBinding("com.lorletro.android.review.service.ReviewValidationErrorService", ReviewService.class);
    parameter_reviewPaymentSourceSelectionService = (Binding<ReviewPaymentSourceSelectionService>) linker.requestBinding("com.lorletro.android.review.service.ReviewPaymentSourceSelectionService", ReviewService.class);
    parameter_transferConfirmationService = (Binding<TransferConfirmationService>) linker.requestBinding("com.lorletro.android.review.service.TransferConfirmationService", ReviewService.class);
    parameter_resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ReviewService.class);
    parameter_transferOrderService = (Binding<TransferOrderService>) linker.requestBinding("com.lorletro.android.transfer.service.TransferOrderService", ReviewService.class);
    parameter_reviewPaymentErrorMessageService = (Binding<ReviewPaymentErrorMessageService>) linker.requestBinding("com.lorletro.android.review.service.ReviewPaymentErrorMessageService", ReviewService.class);
    parameter_disbursementInfoService = (Binding<DisbursementInfoService>) linker.requestBinding("com.lorletro.android.users.service.DisbursementInfoService", ReviewService.class);
    parameter_transferOrderTransformer = (Binding<TransferOrderTransformer>) linker.requestBinding("com.lorletro.android.transfer.transformer.TransferOrderTransformer", ReviewService.class);
    field_doSendTransferEvent = (Binding<DoSendTransferEvent>) linker.requestBinding("com.lorletro.android.review.event.DoSendTransferEvent", ReviewService.class);
    field_resetSlideToSendEvent = (Binding<ResetSlideToSendEvent>) linker.requestBinding("com.lorletro.android.review.event.ResetSlideToSendEvent", ReviewService.class);
  }

  /**
   * Lets the linker walk the whole graph and report missing or circular bindings before any
   * instance is built.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings, because they are needed to build the object at
    // all.
    getBindings.add(parameter_logService);
    getBindings.add(parameter_countryDataService);
    getBindings.add(parameter_peopleDataService);
    getBindings.add(parameter_peopleService);
    getBindings.add(parameter_mobileAppTrackingService);
    getBindings.add(parameter_exceptionTrackingService);
    getBindings.add(parameter_mixPanelService);
    getBindings.add(parameter_mixPanelXferInfoTransformer);
    getBindings.add(parameter_alertService);
    getBindings.add(parameter_analyticsService);
    getBindings.add(parameter_reviewSendingLimitsService);
    getBindings.add(parameter_reviewValidationErrorService);
    getBindings.add(parameter_reviewPaymentSourceSelectionService);
    getBindings.add(parameter_transferConfirmationService);
    getBindings.add(parameter_resources);
    getBindings.add(parameter_transferOrderService);
    getBindings.add(parameter_reviewPaymentErrorMessageService);
    getBindings.add(parameter_disbursementInfoService);
    getBindings.add(parameter_transferOrderTransformer);
    // The two event fields go into injectMembersBindings instead, because they are only needed
    // once injectMembers runs.
    injectMembersBindings.add(field_doSendTransferEvent);
    injectMembersBindings.add(field_resetSlideToSendEvent);
  }

  @Override
  public ReviewService get() {
    // Every constructor dependency is resolved first, so a failure in any binding's get()
    // propagates before the ReviewService constructor ever runs.
    ReviewService result = new ReviewService(parameter_logService.get(), parameter_countryDataService.get(), parameter_peopleDataService.get(), parameter_peopleService.get(), parameter_mobileAppTrackingService.get(), parameter_exceptionTrackingService.get(), parameter_mixPanelService.get(), parameter_mixPanelXferInfoTransformer.get(), parameter_alertService.get(), parameter_analyticsService.get(), parameter_reviewSendingLimitsService.get(), parameter_reviewValidationErrorService.get(), parameter_reviewPaymentSourceSelectionService.get(), parameter_transferConfirmationService.get(), parameter_resources.get(), parameter_transferOrderService.get(), parameter_reviewPaymentErrorMessageService.get(), parameter_disbursementInfoService.get(), parameter_transferOrderTransformer.get());
    // Fields are set only after construction, so the ReviewService constructor cannot use them;
    // skipping this step would leave both event fields null, and confirmAndSendTransfer posts
    // through them.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReviewService object) {
    // Plain assignment works because the fields are package-private and this adapter sits in the
    // same package; making them private would stop this from compiling.
    object.doSendTransferEvent = field_doSendTransferEvent.get();
    object.resetSlideToSendEvent = field_resetSlideToSendEvent.get();
  }
}
