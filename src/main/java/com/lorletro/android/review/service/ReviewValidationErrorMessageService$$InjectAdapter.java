package com.lorletro.android.review.service;

import android.content.res.Resources;

import com.lorletro.android.users.service.TransferValidationService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from the constructor to provide instances of {@link ReviewValidationErrorMessageService}.
 */
public final class ReviewValidationErrorMessageService$$InjectAdapter extends Binding<ReviewValidationErrorMessageService> implements Provider<ReviewValidationErrorMessageService> {
  private Binding<TransferValidationService> transferValidationService;
  private Binding<Resources> resources;

  public ReviewValidationErrorMessageService$$InjectAdapter() {
    super("com.lorletro.android.review.service.ReviewValidationErrorMessageService", "members/com.lorletro.android.review.service.ReviewValidationErrorMessageService", true, ReviewValidationErrorMessageService.class);
  }

  /**
   * This includes transitive dependencies. Although the transitive dependencies
   * are injected, they are not directly used and just aid in injecting the requested binding.
   */
  @Override
  public void attach(Linker linker) {
    // Both keys must match registered bindings; Resources comes from an application level module.
    transferValidationService = (Binding<TransferValidationService>) linker.requestBinding("com.lorletro.android.users.service.TransferValidationService", ReviewValidationErrorMessageService.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ReviewValidationErrorMessageService.class);
  }

  /**
   * This returns the set of immediate dependencies injected by the
   * binding. Framework infrastructure uses this information to complete
   * the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(transferValidationService);
    getBindings.add(resources);
  }

  @Override
  public ReviewValidationErrorMessageService get() {
    // Arguments follow constructor order and rely on attach having run first.
    ReviewValidationErrorMessageService result = new ReviewValidationErrorMessageService(transferValidationService.get(), resources.get());
    return result;
  }
}
