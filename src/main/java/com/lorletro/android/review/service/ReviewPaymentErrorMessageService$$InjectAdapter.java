package com.lorletro.android.review.service;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from the constructor to provide instances of {@link ReviewPaymentErrorMessageService}.
 */
public final class ReviewPaymentErrorMessageService$$InjectAdapter extends Binding<ReviewPaymentErrorMessageService> implements Provider<ReviewPaymentErrorMessageService> {
  private Binding<Resources> resources;
  private Binding<ReviewValidationErrorMessageService> reviewValidationErrorMessageService;

  public ReviewPaymentErrorMessageService$$InjectAdapter() {
    super("com.lorletro.android.review.service.ReviewPaymentErrorMessageService", "members/com.lorletro.android.review.service.ReviewPaymentErrorMessageService", true, ReviewPaymentErrorMessageService.class);
  }

  /**
   * This includes transitive dependencies. Although the transitive dependencies
   * are injected, they are not directly used and just aid in injecting the requested binding.
   */
  @Override
  public void attach(Linker linker) {
    // The Resources key must be provided by an application level module, since this adapter only
    // requests it.
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ReviewPaymentErrorMessageService.class);
    reviewValidationErrorMessageService = (Binding<ReviewValidationErrorMessageService>) linker.requestBinding("com.lorletro.android.review.service.ReviewValidationErrorMessageService", ReviewPaymentErrorMessageService.class);
  }

  /**
   * This returns the set of immediate dependencies injected by the
   * binding. Framework infrastructure uses this information to complete
   * the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
    getBindings.add(reviewValidationErrorMessageService);
  }

  @Override
  public ReviewPaymentErrorMessageService get() {
    // Dependencies are resolved in constructor argument order and require attach to have been
    // called first.
    ReviewPaymentErrorMessageService result = new ReviewPaymentErrorMessageService(resources.get(), reviewValidationErrorMessageService.get());
    return result;
  }
}
