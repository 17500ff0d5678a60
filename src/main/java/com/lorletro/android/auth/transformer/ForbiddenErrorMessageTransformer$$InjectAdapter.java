/*
 * Lets Dagger build ForbiddenErrorMessageTransformer. In attach it looks up the LogServiceImpl
 * binding passed to the constructor and the members binding of
 * AbstractAuthErrorMessageTransformer. getDependencies exposes both, and get constructs the
 * instance and then hands it to the supertype binding for field injection. Both fields stay null
 * until attach runs, so attach has to come before any get or injectMembers call.
 */
package com.lorletro.android.auth.transformer;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ForbiddenErrorMessageTransformer$$InjectAdapter extends Binding<ForbiddenErrorMessageTransformer> implements Provider<ForbiddenErrorMessageTransformer>, MembersInjector<ForbiddenErrorMessageTransformer> {
  private Binding<LogServiceImpl> logService;
  private Binding<AbstractAuthErrorMessageTransformer> supertype;

  public ForbiddenErrorMessageTransformer$$InjectAdapter() {
    // The first two arguments are the provide key and the members key; true marks this as a
    // singleton binding.
    super("com.lorletro.android.auth.transformer.ForbiddenErrorMessageTransformer", "members/com.lorletro.android.auth.transformer.ForbiddenErrorMessageTransformer", true, ForbiddenErrorMessageTransformer.class);
  }
  @Override
  public void attach(Linker linker) {
    logService = (Binding<LogServiceImpl>)linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ForbiddenErrorMessageTransformer.class);
    supertype = (Binding<AbstractAuthErrorMessageTransformer>)linker.requestBinding("members/com.lorletro.android.auth.transformer.AbstractAuthErrorMessageTransformer", ForbiddenErrorMessageTransformer.class, false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor dependency goes in the get set and the inherited-members dependency goes in
    // the injection set.
    getBindings.add(logService);
    injectMembersBindings.add(supertype);
  }
  @Override
  public ForbiddenErrorMessageTransformer get() {
    // The instance must exist before injectMembers can set its inherited fields.
    ForbiddenErrorMessageTransformer result = new ForbiddenErrorMessageTransformer(logService.get());
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(ForbiddenErrorMessageTransformer object) {
    supertype.injectMembers(object);
  }
}
