/*
 * Members-only Dagger binding for FeeCalculatorView. The provide key is null and the binding is
 * not a singleton, so the graph never constructs the view. It only fills the two @Inject fields of
 * a view that already exists. attach must run before injectMembers, because both bindings start
 * null.
 */
package com.lorletro.android.app.view;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.common.service.DateFormatService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding} of {@link com.lorletro.android.app.view.FeeCalculatorView}
 * that injects the members of existing instances through {@link dagger.MembersInjector}.
 */
public final class FeeCalculatorView$$InjectAdapter extends Binding<FeeCalculatorView> implements MembersInjector<FeeCalculatorView> {
  private Binding<AnalyticsService> analyticsService;
  private Binding<DateFormatService> dateFormatService;

  public FeeCalculatorView$$InjectAdapter() {
    super(null, "members/com.lorletro.android.app.view.FeeCalculatorView", false, FeeCalculatorView.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", FeeCalculatorView.class);
    dateFormatService = (Binding<DateFormatService>) linker.requestBinding("com.lorletro.android.common.service.DateFormatService", FeeCalculatorView.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into injectMembersBindings, because they are needed for field injection and
    // not for construction.
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(dateFormatService);
  }

  @Override
  public void injectMembers(FeeCalculatorView object) {
    // The fields are written directly, which relies on them being package-private in
    // FeeCalculatorView.
    object.analyticsService = analyticsService.get();
    object.dateFormatService = dateFormatService.get();
  }

}
