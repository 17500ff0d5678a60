/*
 * Provides UnprocessableEntityErrorResponseTransformer to the Dagger graph. attach resolves its
 * single dependency, the UnprocessableEntityErrorMapper binding, and get hands that mapper to the
 * constructor. getDependencies reports the binding so the graph can check it is present.
 */
package com.lorletro.android.validation.transformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UnprocessableEntityErrorResponseTransformer$$InjectAdapter extends Binding<UnprocessableEntityErrorResponseTransformer> implements Provider<UnprocessableEntityErrorResponseTransformer> {
  private Binding<UnprocessableEntityErrorMapper> badRequestErrorMapper;

  public UnprocessableEntityErrorResponseTransformer$$InjectAdapter() {
    // The true flag makes the graph hold one shared instance, as the @Singleton annotation on the
    // class requires.
    super("com.lorletro.android.validation.transformer.UnprocessableEntityErrorResponseTransformer", "members/com.lorletro.android.validation.transformer.UnprocessableEntityErrorResponseTransformer", true, UnprocessableEntityErrorResponseTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requested under the plain type key with no qualifier, matching the constructor's unannotated
    // parameter.
    badRequestErrorMapper = (Binding<UnprocessableEntityErrorMapper>) linker.requestBinding("com.lorletro.android.validation.transformer.UnprocessableEntityErrorMapper", UnprocessableEntityErrorResponseTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(badRequestErrorMapper);
  }

  @Override
  public UnprocessableEntityErrorResponseTransformer get() {
    UnprocessableEntityErrorResponseTransformer result = new UnprocessableEntityErrorResponseTransformer(badRequestErrorMapper.get());
    return result;
  }
}
