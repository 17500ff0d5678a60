package com.lorletro.android.review.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from the constructor to provide instances of {@link ReviewPaymentErrorService}.
 */
public final class ReviewPaymentErrorService$$InjectAdapter extends Binding<ReviewPaymentErrorService> implements Provider<ReviewPaymentErrorService> {
  private Binding<ReviewPaymentErrorMessageService> reviewPaymentErrorMessageService;
  private Binding<ReviewPaymentErrorAnalyticsService> reviewPaymentErrorAnalyticsService;

  public ReviewPaymentErrorService$$InjectAdapter() {
    super("com.lorletro.android.review.service.ReviewPaymentErrorService", "members/com.lorletro.android.review.service.ReviewPaymentErrorService", true, ReviewPaymentErrorService.class);
  }

  /**
   * This includes transitive dependencies. Although the transitive dependencies
   * are injected, they are not directly used and just aid in injecting the requested binding.
   */
  @Override
  public void attach(Linker linker) {
    // Key strings must match the fully qualified names these services are registered under.
    reviewPaymentErrorMessageService = (Binding<ReviewPaymentErrorMessageService>) linker.requestBinding("com.lorletro.android.review.service.ReviewPaymentErrorMessageService", ReviewPaymentErrorService.class);
    reviewPaymentErrorAnalyticsService = (Binding<ReviewPaymentErrorAnalyticsService>) linker.requestBinding("com.lorletro.android.review.service.ReviewPaymentErrorAnalyticsService", ReviewPaymentErrorService.class);
  }

  /**
   * This returns the set of immediate dependencies injected by the
   * binding. Framework infrastructure uses this information to complete
   * the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(reviewPaymentErrorMessageService);
    getBindings.add(reviewPaymentErrorAnalyticsService);
  }

  @Override
  public ReviewPaymentErrorService get() {
    // Each get builds a new service from resolved bindings; attach must have completed beforehand.
    ReviewPaymentErrorService result = new ReviewPaymentErrorService(reviewPaymentErrorMessageService.get(), reviewPaymentErrorAnalyticsService.get());
    return result;
  }
}
