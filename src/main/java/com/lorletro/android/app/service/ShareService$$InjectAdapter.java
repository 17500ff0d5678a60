/*
 * Registers ShareService with the dependency graph. attach resolves the intent factory, event
 * factory, share-email transformer and analytics bindings. getDependencies lists them for linking,
 * and get constructs the service from their values. get relies on attach having filled all four
 * fields.
 */
package com.lorletro.android.app.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.transformer.ShareEmailTransformer;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ShareService$$InjectAdapter extends Binding<ShareService> implements Provider<ShareService> {
  private Binding<IntentFactory> intentFactory;
  private Binding<StartActivityEvent.Factory> startActivityEventFactory;
  private Binding<ShareEmailTransformer> shareEmailTransformer;
  private Binding<AnalyticsService> analyticsService;

  public ShareService$$InjectAdapter() {
    // true marks the binding as a singleton, so the graph keeps a single ShareService, matching
    // the @Singleton on the class.
    super("com.lorletro.android.app.service.ShareService", "members/com.lorletro.android.app.service.ShareService", true, ShareService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", ShareService.class);
    startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", ShareService.class);
    shareEmailTransformer = (Binding<ShareEmailTransformer>) linker.requestBinding("com.lorletro.android.app.transformer.ShareEmailTransformer", ShareService.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ShareService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(intentFactory);
    getBindings.add(startActivityEventFactory);
    getBindings.add(shareEmailTransformer);
    getBindings.add(analyticsService);
  }

  @Override
  public ShareService get() {
    // Arguments follow the constructor's order: intent factory, event factory, transformer,
    // analytics.
    ShareService result = new ShareService(intentFactory.get(), startActivityEventFactory.get(), shareEmailTransformer.get(), analyticsService.get());
    return result;
  }
}
