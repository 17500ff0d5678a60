/*
 * Provides GeneralHttpStatusErrorMessageTransformer to Dagger. attach resolves its LogServiceImpl
 * through the linker, and get passes that value to the constructor. This adapter has no supertype
 * binding and does not implement MembersInjector, so get returns the new object with no
 * member-injection step.
 */
package com.lorletro.android.auth.transformer;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GeneralHttpStatusErrorMessageTransformer$$InjectAdapter extends Binding<GeneralHttpStatusErrorMessageTransformer> implements Provider<GeneralHttpStatusErrorMessageTransformer> {
  private Binding<LogServiceImpl> logService;

  public GeneralHttpStatusErrorMessageTransformer$$InjectAdapter() {
    // The singleton flag is true, and the class name serves as the provide key.
    super("com.lorletro.android.auth.transformer.GeneralHttpStatusErrorMessageTransformer", "members/com.lorletro.android.auth.transformer.GeneralHttpStatusErrorMessageTransformer", true, GeneralHttpStatusErrorMessageTransformer.class);
  }
  @Override
  public void attach(Linker linker) {
    logService = (Binding<LogServiceImpl>)linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", GeneralHttpStatusErrorMessageTransformer.class);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a get dependency is reported; the members set is left empty because this adapter
    // injects no fields.
    getBindings.add(logService);
  }
  @Override
  public GeneralHttpStatusErrorMessageTransformer get() {
    GeneralHttpStatusErrorMessageTransformer result = new GeneralHttpStatusErrorMessageTransformer(logService.get());
    return result;
  }
}
