/*
 * Dagger binding for AuthHttpStatusErrorMessageTransformer, registered as a singleton by the true
 * flag. attach looks up bindings for the auth error parser, the status router and the general
 * fallback transformer. getDependencies reports those bindings to the graph, and get passes their
 * instances to the constructor. get relies on attach having filled the three fields first.
 */
package com.lorletro.android.auth.transformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link AuthHttpStatusErrorMessageTransformer}.
 */
public final class AuthHttpStatusErrorMessageTransformer$$InjectAdapter extends Binding<AuthHttpStatusErrorMessageTransformer> implements Provider<AuthHttpStatusErrorMessageTransformer> {
  private Binding<AuthErrorTransformer> authErrorTransformer;
  private Binding<AllAuthErrorMessageTransformer> allAuthErrorMessageTransformer;
  private Binding<GeneralHttpStatusErrorMessageTransformer> generalHttpStatusErrorMessageTransformer;

  public AuthHttpStatusErrorMessageTransformer$$InjectAdapter() {
    super("com.lorletro.android.auth.transformer.AuthHttpStatusErrorMessageTransformer", "members/com.lorletro.android.auth.transformer.AuthHttpStatusErrorMessageTransformer", true, AuthHttpStatusErrorMessageTransformer.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is the dependency's fully qualified class name, with this transformer named as the
    // requester.
    authErrorTransformer = (Binding<AuthErrorTransformer>) linker.requestBinding("com.lorletro.android.auth.transformer.AuthErrorTransformer", AuthHttpStatusErrorMessageTransformer.class);
    allAuthErrorMessageTransformer = (Binding<AllAuthErrorMessageTransformer>) linker.requestBinding("com.lorletro.android.auth.transformer.AllAuthErrorMessageTransformer", AuthHttpStatusErrorMessageTransformer.class);
    generalHttpStatusErrorMessageTransformer = (Binding<GeneralHttpStatusErrorMessageTransformer>) linker.requestBinding("com.lorletro.android.auth.transformer.GeneralHttpStatusErrorMessageTransformer", AuthHttpStatusErrorMessageTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authErrorTransformer);
    getBindings.add(allAuthErrorMessageTransformer);
    getBindings.add(generalHttpStatusErrorMessageTransformer);
  }

  @Override
  public AuthHttpStatusErrorMessageTransformer get() {
    // Order matches the constructor: parser, auth message router, general fallback.
    AuthHttpStatusErrorMessageTransformer result = new AuthHttpStatusErrorMessageTransformer(authErrorTransformer.get(), allAuthErrorMessageTransformer.get(), generalHttpStatusErrorMessageTransformer.get());
    return result;
  }

}
