/*
 * Supplies ReviewValidationErrorService instances to a Dagger object graph through constructor
 * injection. attach resolves the seven dependency bindings by their string keys through the
 * Linker. getDependencies hands those same bindings to the graph so it can link them. get calls
 * each binding and passes the results to the constructor. The binding fields stay null until
 * attach has run, so get depends on the linker attaching this binding first.
 */
package com.lorletro.android.review.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.review.event.ShowWarningEvent;
import com.lorletro.android.ui.event.AlertServiceEvent;
import com.lorletro.android.users.service.TransferValidationService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts both as the graph's Binding and as a javax.inject Provider, so a holder of either gets
 * objects from the same get method.
 */
public final class ReviewValidationErrorService$$InjectAdapter extends Binding<ReviewValidationErrorService> implements Provider<ReviewValidationErrorService> {
  private Binding<AlertServiceEvent> alertServiceEvent;
  private Binding<TransferValidationService> transferValidationService;
  private Binding<ReviewSendingLimitsService> reviewSendingLimitsService;
  private Binding<ReviewInAppErrorService> reviewInAppErrorService;
  private Binding<ReviewPaymentErrorService> reviewPaymentErrorService;
  private Binding<ShowWarningEvent.Factory> showWarningEventFactory;
  private Binding<AnalyticsService> analyticsService;

  public ReviewValidationErrorService$$InjectAdapter() {
    // The first key is used to look this type up for provision and the second for members
    // injection. The true flag registers the binding as a singleton, in line with the @Singleton
    // annotation on the class.
    super("com.lorletro.android.review.service.ReviewValidationErrorService", "members/com.lorletro.android.review.service.ReviewValidationErrorService", true, ReviewValidationErrorService.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified name of the wanted type; the nested factory uses the binary
    // name with a dollar sign. The class argument names the type that requires the binding.
    alertServiceEvent = (Binding<AlertServiceEvent>) linker.requestBinding("com.lorletro.android.ui.event.AlertServiceEvent", ReviewValidationErrorService.class);
    transferValidationService = (Binding<TransferValidationService>) linker.requestBinding("com.lorletro.android.users.service.TransferValidationService", ReviewValidationErrorService.class);
    reviewSendingLimitsService = (Binding<ReviewSendingLimitsService>) linker.requestBinding("com.lorletro.android.review.service.ReviewSendingLimitsService", ReviewValidationErrorService.class);
    reviewInAppErrorService = (Binding<ReviewInAppErrorService>) linker.requestBinding("com.lorletro.android.review.service.ReviewInAppErrorService", ReviewValidationErrorService.class);
    reviewPaymentErrorService = (Binding<ReviewPaymentErrorService>) linker.requestBinding("com.lorletro.android.review.service.ReviewPaymentErrorService", ReviewValidationErrorService.class);
    showWarningEventFactory = (Binding<ShowWarningEvent.Factory>) linker.requestBinding("com.lorletro.android.review.event.ShowWarningEvent$Factory", ReviewValidationErrorService.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ReviewValidationErrorService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the provision set is filled, because every dependency arrives through the constructor;
    // nothing is added to injectMembersBindings.
    getBindings.add(alertServiceEvent);
    getBindings.add(transferValidationService);
    getBindings.add(reviewSendingLimitsService);
    getBindings.add(reviewInAppErrorService);
    getBindings.add(reviewPaymentErrorService);
    getBindings.add(showWarningEventFactory);
    getBindings.add(analyticsService);
  }

  @Override
  public ReviewValidationErrorService get() {
    // Builds a new object on each call; reuse of one instance comes from the singleton flag given
    // to the superclass, not from this method.
    ReviewValidationErrorService result = new ReviewValidationErrorService(alertServiceEvent.get(), transferValidationService.get(), reviewSendingLimitsService.get(), reviewInAppErrorService.get(), reviewPaymentErrorService.get(), showWarningEventFactory.get(), analyticsService.get());
    return result;
  }
}
