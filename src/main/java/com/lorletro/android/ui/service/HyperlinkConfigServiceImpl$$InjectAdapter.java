/*
 * Dagger binding that supplies HyperlinkConfigServiceImpl. attach resolves the activation-listener
 * factory, the highlighting listener and HyperlinkService by key. getDependencies reports them for
 * linking, and get passes their values to the constructor in parameter order. attach must precede
 * get. The false flag leaves this binding unscoped, so each get builds a new instance.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory;
import com.lorletro.android.ui.listener.HyperlinkHighlightingListener;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can be injected.
 */
public final class HyperlinkConfigServiceImpl$$InjectAdapter extends Binding<HyperlinkConfigServiceImpl> implements Provider<HyperlinkConfigServiceImpl> {
  private Binding<HyperlinkActivationListenerFactory> hyperlinkActivationListenerFactory;
  private Binding<HyperlinkHighlightingListener> hyperlinkHighlightingListener;
  private Binding<HyperlinkService> hyperlinkService;

  public HyperlinkConfigServiceImpl$$InjectAdapter() {
    // false means not singleton, matching the absence of @Singleton on the target class.
    super("com.lorletro.android.ui.service.HyperlinkConfigServiceImpl", "members/com.lorletro.android.ui.service.HyperlinkConfigServiceImpl", false, HyperlinkConfigServiceImpl.class);
  }

  /**
   * The keys are plain fully qualified type names with no qualifier annotation, unlike the
   * error-message adapter's String keys.
   */
  @Override public void attach(Linker linker) {
    hyperlinkActivationListenerFactory = (Binding<HyperlinkActivationListenerFactory>) linker.requestBinding("com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory", HyperlinkConfigServiceImpl.class);
    hyperlinkHighlightingListener = (Binding<HyperlinkHighlightingListener>) linker.requestBinding("com.lorletro.android.ui.listener.HyperlinkHighlightingListener", HyperlinkConfigServiceImpl.class);
    hyperlinkService = (Binding<HyperlinkService>) linker.requestBinding("com.lorletro.android.ui.service.HyperlinkService", HyperlinkConfigServiceImpl.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(hyperlinkActivationListenerFactory);
    getBindings.add(hyperlinkHighlightingListener);
    getBindings.add(hyperlinkService);
  }

  @Override public HyperlinkConfigServiceImpl get() {
    // Order mirrors the constructor: factory, then highlighting listener, then service.
    HyperlinkConfigServiceImpl result = new HyperlinkConfigServiceImpl(hyperlinkActivationListenerFactory.get(), hyperlinkHighlightingListener.get(), hyperlinkService.get());
    return result;
  }
}
