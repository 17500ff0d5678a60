/*
 * Dagger binding for UnexpectedResponseBodyExtractor. attach requests one binding for
 * ResponseBodyExtractor and one for a Provider of UnexpectedResponseBodyLineReaderListener,
 * getDependencies reports both, and get passes their values to the constructor. attach must run
 * before get.
 */
package com.lorletro.android.common.remote;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@link com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor}.
 */
public final class UnexpectedResponseBodyExtractor$$InjectAdapter extends Binding<UnexpectedResponseBodyExtractor> implements Provider<UnexpectedResponseBodyExtractor> {
  private Binding<com.lorletro.android.common.remote.ResponseBodyExtractor> responseBodyExtractor;
  /**
   * Keyed as javax.inject.Provider<...>, so the extractor receives a provider it can ask for a
   * listener on each call, rather than holding a single listener.
   */
  private Binding<javax.inject.Provider<com.lorletro.android.common.remote.UnexpectedResponseBodyLineReaderListener>> lineReaderListenerProvider;

  public UnexpectedResponseBodyExtractor$$InjectAdapter() {
    // true makes this a singleton binding, matching @Singleton on UnexpectedResponseBodyExtractor.
    super("com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor", "members/com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor", true, com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor.class);
  }

  /**
   * Used internally to link bindings/provider together.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    responseBodyExtractor = (Binding<com.lorletro.android.common.remote.ResponseBodyExtractor>) linker.requestBinding("com.lorletro.android.common.remote.ResponseBodyExtractor", com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor.class);
    // Both requests name UnexpectedResponseBodyExtractor.class as the object that requires them.
    lineReaderListenerProvider = (Binding<javax.inject.Provider<com.lorletro.android.common.remote.UnexpectedResponseBodyLineReaderListener>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.common.remote.UnexpectedResponseBodyLineReaderListener>", com.lorletro.android.common.remote.UnexpectedResponseBodyExtractor.class);
  }

  /**
   * Used internally to get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are constructor dependencies; no member injection is reported.
    getBindings.add(responseBodyExtractor);
    getBindings.add(lineReaderListenerProvider);
  }

  /**
   * Used internally to create instances. Requires that {@link #attach} is
   * invoked first.
   */
  @Override
  public UnexpectedResponseBodyExtractor get() {
    // Arguments follow the constructor order: body extractor first, then listener provider.
    UnexpectedResponseBodyExtractor result = new UnexpectedResponseBodyExtractor(responseBodyExtractor.get(), lineReaderListenerProvider.get());
    return result;
  }

}
