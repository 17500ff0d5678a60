/*
 * Dagger binding that builds AuthorizationForbiddenExceptionListener through its injected
 * constructor. The linker first calls attach to resolve bindings for the two transformer types by
 * their fully qualified keys. getDependencies then reports both as provision dependencies so the
 * graph can be validated. get pulls one instance from each binding and passes them in constructor
 * order.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.auth.transformer.AuthErrorTransformer;
import com.lorletro.android.auth.transformer.ForbiddenErrorMessageTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link AuthorizationForbiddenExceptionListener
 * com.lorletro.android.auth.task.AuthorizationForbiddenExceptionListener}
 */
public final class AuthorizationForbiddenExceptionListener$$InjectAdapter
    extends Binding<AuthorizationForbiddenExceptionListener>
    implements Provider<AuthorizationForbiddenExceptionListener> {
  private Binding<AuthErrorTransformer> authErrorTransformer;
  private Binding<ForbiddenErrorMessageTransformer> forbiddenErrorMessageTransformer;

  public AuthorizationForbiddenExceptionListener$$InjectAdapter() {
    // The first key names the provided type and the second its members-injection key. The true
    // flag marks the binding as singleton, matching the @Singleton on the class.
    super("com.lorletro.android.auth.task.AuthorizationForbiddenExceptionListener", "members/com.lorletro.android.auth.task.AuthorizationForbiddenExceptionListener", true, AuthorizationForbiddenExceptionListener.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The listener class is passed as the requiring object, so a failed lookup can name who asked
    // for the binding.
    authErrorTransformer = (Binding<AuthErrorTransformer>)linker.requestBinding("com.lorletro.android.auth.transformer.AuthErrorTransformer", AuthorizationForbiddenExceptionListener.class);
    forbiddenErrorMessageTransformer = (Binding<ForbiddenErrorMessageTransformer>)linker.requestBinding("com.lorletro.android.auth.transformer.ForbiddenErrorMessageTransformer", AuthorizationForbiddenExceptionListener.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authErrorTransformer);
    getBindings.add(forbiddenErrorMessageTransformer);
  }

  @Override
  public AuthorizationForbiddenExceptionListener get() {
    // Works only after attach has run; before that both binding fields are still null.
    AuthorizationForbiddenExceptionListener result = new AuthorizationForbiddenExceptionListener(authErrorTransformer.get(), forbiddenErrorMessageTransformer.get());
    return result;
  }

}
