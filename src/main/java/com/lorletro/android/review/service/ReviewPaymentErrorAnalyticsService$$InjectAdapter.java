package com.lorletro.android.review.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from the constructor to provide instances of {@link ReviewPaymentErrorAnalyticsService}.
 */
public final class ReviewPaymentErrorAnalyticsService$$InjectAdapter extends Binding<ReviewPaymentErrorAnalyticsService> implements Provider<ReviewPaymentErrorAnalyticsService> {
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;

  public ReviewPaymentErrorAnalyticsService$$InjectAdapter() {
    super("com.lorletro.android.review.service.ReviewPaymentErrorAnalyticsService", "members/com.lorletro.android.review.service.ReviewPaymentErrorAnalyticsService", true, ReviewPaymentErrorAnalyticsService.class);
  }

  /**
   * This includes transitive dependencies. Although the transitive dependencies
   * are injected, they are not directly used and just aid in injecting the requested binding.
   */
  @Override
  public void attach(Linker linker) {
    // Both keys must match bindings registered elsewhere in the graph; a mismatch surfaces when
    // the graph is linked.
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ReviewPaymentErrorAnalyticsService.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", ReviewPaymentErrorAnalyticsService.class);
  }

  /**
   * This returns the set of immediate dependencies injected by the
   * binding. Framework infrastructure uses this information to complete
   * the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(analyticsService);
    getBindings.add(mixPanelService);
  }

  @Override
  public ReviewPaymentErrorAnalyticsService get() {
    // Called only after attach has filled both bindings; each call builds a new instance, with
    // singleton scoping applied by the framework.
    ReviewPaymentErrorAnalyticsService result = new ReviewPaymentErrorAnalyticsService(analyticsService.get(), mixPanelService.get());
    return result;
  }
}
