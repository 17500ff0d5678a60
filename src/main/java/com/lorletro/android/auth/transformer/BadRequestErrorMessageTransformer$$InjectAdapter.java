/*
 * Places BadRequestErrorMessageTransformer in a Dagger object graph. attach resolves a binding for
 * the LogServiceImpl constructor argument and one for the members of
 * AbstractAuthErrorMessageTransformer, and getDependencies reports both. get then constructs the
 * object and runs the inherited member injection. attach must have run before get or
 * injectMembers, because both binding fields are null until then.
 */
package com.lorletro.android.auth.transformer;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BadRequestErrorMessageTransformer$$InjectAdapter extends Binding<BadRequestErrorMessageTransformer> implements Provider<BadRequestErrorMessageTransformer>, MembersInjector<BadRequestErrorMessageTransformer> {
  private Binding<LogServiceImpl> logService;
  private Binding<AbstractAuthErrorMessageTransformer> supertype;

  public BadRequestErrorMessageTransformer$$InjectAdapter() {
    // The class name is the provide key and the members/ prefixed name is the members key; true
    // flags the binding as a singleton, in line with the class's @Singleton.
    super("com.lorletro.android.auth.transformer.BadRequestErrorMessageTransformer", "members/com.lorletro.android.auth.transformer.BadRequestErrorMessageTransformer", true, BadRequestErrorMessageTransformer.class);
  }
  @Override
  public void attach(Linker linker) {
    logService = (Binding<LogServiceImpl>)linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", BadRequestErrorMessageTransformer.class);
    supertype = (Binding<AbstractAuthErrorMessageTransformer>)linker.requestBinding("members/com.lorletro.android.auth.transformer.AbstractAuthErrorMessageTransformer", BadRequestErrorMessageTransformer.class, false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The LogServiceImpl binding is needed for construction, so it goes in the get set; the
    // supertype binding is needed only for member injection.
    getBindings.add(logService);
    injectMembersBindings.add(supertype);
  }
  @Override
  public BadRequestErrorMessageTransformer get() {
    // The object is constructed first, and then the supertype's fields are filled on the finished
    // instance.
    BadRequestErrorMessageTransformer result = new BadRequestErrorMessageTransformer(logService.get());
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(BadRequestErrorMessageTransformer object) {
    supertype.injectMembers(object);
  }
}
