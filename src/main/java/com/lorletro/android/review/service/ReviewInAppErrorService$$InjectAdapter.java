package com.lorletro.android.review.service;

import com.lorletro.android.countries.service.CountryAsyncService;
import com.lorletro.android.review.event.ShowWarningEvent;
import com.lorletro.android.ui.event.AlertServiceEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from the constructor to provide instances of {@link ReviewInAppErrorService}.
 */
public final class ReviewInAppErrorService$$InjectAdapter extends Binding<ReviewInAppErrorService> implements Provider<ReviewInAppErrorService> {
  private Binding<AlertServiceEvent> alertServiceEvent;
  private Binding<CountryAsyncService> countryAsyncService;
  private Binding<ShowWarningEvent.Factory> showWarningEventFactory;

  public ReviewInAppErrorService$$InjectAdapter() {
    super("com.lorletro.android.review.service.ReviewInAppErrorService", "members/com.lorletro.android.review.service.ReviewInAppErrorService", true, ReviewInAppErrorService.class);
  }

  /**
   * This includes transitive dependencies. Although the transitive dependencies
   * are injected, they are not directly used and just aid in injecting the requested binding.
   */
  @Override
  public void attach(Linker linker) {
    // Each key string must equal the key some module or inject adapter registers, or the linker
    // reports a missing binding for this class.
    alertServiceEvent = (Binding<AlertServiceEvent>) linker.requestBinding("com.lorletro.android.ui.event.AlertServiceEvent", ReviewInAppErrorService.class);
    countryAsyncService = (Binding<CountryAsyncService>) linker.requestBinding("com.lorletro.android.countries.service.CountryAsyncService", ReviewInAppErrorService.class);
    showWarningEventFactory = (Binding<ShowWarningEvent.Factory>) linker.requestBinding("com.lorletro.android.review.event.ShowWarningEvent$Factory", ReviewInAppErrorService.class);
  }

  /**
   * This returns the set of immediate dependencies injected by the
   * binding. Framework infrastructure uses this information to complete
   * the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(alertServiceEvent);
    getBindings.add(countryAsyncService);
    getBindings.add(showWarningEventFactory);
  }

  @Override
  public ReviewInAppErrorService get() {
    // Bindings are read in constructor parameter order; attach must have run first, or these
    // fields are still null.
    ReviewInAppErrorService result = new ReviewInAppErrorService(alertServiceEvent.get(), countryAsyncService.get(), showWarningEventFactory.get());
    return result;
  }
}
