/*
 * Provides UnprocessableEntityErrorMapper to the Dagger graph. attach looks up the
 * FieldIdTransformer binding and getDependencies declares it. get passes that transformer to the
 * mapper's constructor, so it depends on attach having run first.
 */
package com.lorletro.android.validation.transformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UnprocessableEntityErrorMapper$$InjectAdapter extends Binding<UnprocessableEntityErrorMapper> implements Provider<UnprocessableEntityErrorMapper> {
  private Binding<FieldIdTransformer> fieldIdTransformer;

  public UnprocessableEntityErrorMapper$$InjectAdapter() {
    // true marks this binding as a singleton, in line with the mapper's @Singleton annotation, so
    // every dependent shares one mapper.
    super("com.lorletro.android.validation.transformer.UnprocessableEntityErrorMapper", "members/com.lorletro.android.validation.transformer.UnprocessableEntityErrorMapper", true, UnprocessableEntityErrorMapper.class);
  }

  @Override
  public void attach(Linker linker) {
    fieldIdTransformer = (Binding<FieldIdTransformer>) linker.requestBinding("com.lorletro.android.validation.transformer.FieldIdTransformer", UnprocessableEntityErrorMapper.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(fieldIdTransformer);
  }

  @Override
  public UnprocessableEntityErrorMapper get() {
    UnprocessableEntityErrorMapper result = new UnprocessableEntityErrorMapper(fieldIdTransformer.get());
    return result;
  }
}
