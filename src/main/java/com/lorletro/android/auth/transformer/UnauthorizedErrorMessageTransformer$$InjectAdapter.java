/*
 * Builds UnauthorizedErrorMessageTransformer for Dagger. attach requests the LogServiceImpl
 * binding needed by the constructor and the members binding for
 * AbstractAuthErrorMessageTransformer, and getDependencies reports them in separate sets. get
 * creates the instance and then injects its inherited fields through that supertype binding.
 * Calling get or injectMembers before attach would dereference null binding fields.
 */
package com.lorletro.android.auth.transformer;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UnauthorizedErrorMessageTransformer$$InjectAdapter extends Binding<UnauthorizedErrorMessageTransformer> implements Provider<UnauthorizedErrorMessageTransformer>, MembersInjector<UnauthorizedErrorMessageTransformer> {
  private Binding<LogServiceImpl> logService;
  private Binding<AbstractAuthErrorMessageTransformer> supertype;

  public UnauthorizedErrorMessageTransformer$$InjectAdapter() {
    // The provide key and the members key (members/ prefix) name the class, and true registers it
    // as a singleton.
    super("com.lorletro.android.auth.transformer.UnauthorizedErrorMessageTransformer", "members/com.lorletro.android.auth.transformer.UnauthorizedErrorMessageTransformer", true, UnauthorizedErrorMessageTransformer.class);
  }
  @Override
  public void attach(Linker linker) {
    logService = (Binding<LogServiceImpl>)linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", UnauthorizedErrorMessageTransformer.class);
    supertype = (Binding<AbstractAuthErrorMessageTransformer>)linker.requestBinding("members/com.lorletro.android.auth.transformer.AbstractAuthErrorMessageTransformer", UnauthorizedErrorMessageTransformer.class, false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The LogServiceImpl binding is listed for get because the constructor consumes it.
    getBindings.add(logService);
    injectMembersBindings.add(supertype);
  }
  @Override
  public UnauthorizedErrorMessageTransformer get() {
    // Construction uses the resolved LogServiceImpl; field injection follows on the built object.
    UnauthorizedErrorMessageTransformer result = new UnauthorizedErrorMessageTransformer(logService.get());
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(UnauthorizedErrorMessageTransformer object) {
    // Member injection is left entirely to the supertype's binding.
    supertype.injectMembers(object);
  }
}
