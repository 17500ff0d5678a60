package com.lorletro.android.common.remote;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@link com.lorletro.android.common.remote.UnexpectedResponseBodyLineReaderListener}.
 * Injects of this type are not singletons.
 */
public final class UnexpectedResponseBodyLineReaderListener$$InjectAdapter extends Binding<UnexpectedResponseBodyLineReaderListener> implements Provider<UnexpectedResponseBodyLineReaderListener> {
  private Binding<com.lorletro.android.analytics.service.BreadcrumbService> breadcrumbService;

  public UnexpectedResponseBodyLineReaderListener$$InjectAdapter() {
    // False marks this binding as not a singleton, so each get builds a new listener with its own
    // buffer.
    super("com.lorletro.android.common.remote.UnexpectedResponseBodyLineReaderListener", "members/com.lorletro.android.common.remote.UnexpectedResponseBodyLineReaderListener", false, com.lorletro.android.common.remote.UnexpectedResponseBodyLineReaderListener.class);
  }

  /**
   * Used internally to link bindings/provider together.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The only dependency; it is resolved each time a listener is created.
    breadcrumbService = (Binding<com.lorletro.android.analytics.service.BreadcrumbService>) linker.requestBinding("com.lorletro.android.analytics.service.BreadcrumbService", com.lorletro.android.common.remote.UnexpectedResponseBodyLineReaderListener.class);
  }

  /**
   * Used internally to get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(breadcrumbService);
  }

  /**
   * Used internally to create instances. Requires that {@link #attach} is
   * invoked first.
   */
  @Override
  public UnexpectedResponseBodyLineReaderListener get() {
    // Builds a new instance on every call, which UnexpectedResponseBodyExtractor depends on.
    UnexpectedResponseBodyLineReaderListener result = new UnexpectedResponseBodyLineReaderListener(breadcrumbService.get());
    return result;
  }

}
