package com.lorletro.android.review.service;

import com.lorletro.android.users.service.PeopleDataService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from the constructor to provide instances of {@link ReviewPaymentSourceSelectionService}.
 */
public final class ReviewPaymentSourceSelectionService$$InjectAdapter extends Binding<ReviewPaymentSourceSelectionService> implements Provider<ReviewPaymentSourceSelectionService> {
  private Binding<PeopleDataService> peopleDataService;

  public ReviewPaymentSourceSelectionService$$InjectAdapter() {
    super("com.lorletro.android.review.service.ReviewPaymentSourceSelectionService", "members/com.lorletro.android.review.service.ReviewPaymentSourceSelectionService", true, ReviewPaymentSourceSelectionService.class);
  }

  /**
   * This includes transitive dependencies. Although the transitive dependencies
   * are injected, they are not directly used and just aid in injecting the requested binding.
   */
  @Override
  public void attach(Linker linker) {
    // This single dependency key must match the PeopleDataService registration.
    peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", ReviewPaymentSourceSelectionService.class);
  }

  /**
   * This returns the set of immediate dependencies injected by the
   * binding. Framework infrastructure uses this information to complete
   * the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(peopleDataService);
  }

  @Override
  public ReviewPaymentSourceSelectionService get() {
    // Requires attach to have populated the binding before the first call.
    ReviewPaymentSourceSelectionService result = new ReviewPaymentSourceSelectionService(peopleDataService.get());
    return result;
  }
}
