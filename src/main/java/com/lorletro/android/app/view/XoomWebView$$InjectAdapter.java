/*
 * Fills a XoomWebView's injected fields from the object graph. attach looks up one binding per
 * field by key, getDependencies reports those bindings so the linker can resolve them, and
 * injectMembers copies each binding's value into the view. attach must run before injectMembers,
 * because the binding fields stay null until then.
 */
package com.lorletro.android.app.view;

import android.content.Context;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.common.service.FullUrlService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class XoomWebView$$InjectAdapter extends Binding<XoomWebView> implements MembersInjector<XoomWebView> {
  /**
   * Each field holds the binding for the view field of the same name; all of them are null until
   * attach runs.
   */
  private Binding<Context> appContext;
  private Binding<FullUrlService> fullUrlService;
  private Binding<IntentFactory> intentFactory;
  private Binding<StartActivityEvent.Factory> startActivityEventFactory;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<CloseableService> closeableService;
  private Binding<AnalyticsService> analyticsService;

  public XoomWebView$$InjectAdapter() {
    // A null provide key together with the "members/" key means this binding only injects an
    // existing instance and never constructs one; false marks it as not a singleton, and
    // XoomWebView.class is recorded as the requester.
    super(null, "members/com.lorletro.android.app.view.XoomWebView", false, XoomWebView.class);
  }

  @Override public void attach(Linker linker) {
    // Keys name the type, prefixed by the qualifier annotation where the view field carries one,
    // so this lookup matches the @ForApplication Context and the next one the @Mapi FullUrlService
    // rather than unqualified bindings.
    appContext = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", XoomWebView.class);
    fullUrlService = (Binding<FullUrlService>) linker.requestBinding("@com.lorletro.android.mapi.annotation.Mapi()/com.lorletro.android.common.service.FullUrlService", XoomWebView.class);
    intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", XoomWebView.class);
    startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", XoomWebView.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", XoomWebView.class);
    closeableService = (Binding<CloseableService>) linker.requestBinding("com.lorletro.android.common.service.CloseableService", XoomWebView.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", XoomWebView.class);
  }

  /**
   * Every binding goes into the members-injection set and none into getBindings, since the view
   * takes no constructor arguments from the graph.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(fullUrlService);
    injectMembersBindings.add(intentFactory);
    injectMembersBindings.add(startActivityEventFactory);
    injectMembersBindings.add(exceptionTrackingService);
    injectMembersBindings.add(closeableService);
    injectMembersBindings.add(analyticsService);
  }

  @Override public void injectMembers(XoomWebView object) {
    // Writes straight into package-private fields of XoomWebView, which compiles only because both
    // classes share a package; each binding is read once per injected view.
    object.appContext = appContext.get();
    object.fullUrlService = fullUrlService.get();
    object.intentFactory = intentFactory.get();
    object.startActivityEventFactory = startActivityEventFactory.get();
    object.exceptionTrackingService = exceptionTrackingService.get();
    object.closeableService = closeableService.get();
    object.analyticsService = analyticsService.get();
  }
}
