/*
 * Dagger binding that constructs AllAuthErrorMessageTransformer from its three status-specific
 * transformers. The true flag marks the binding as a singleton, in line with the class's
 * @Singleton annotation, so the graph reuses the first instance. attach resolves the three
 * bindings by class-name key, getDependencies declares them, and get reads them, so attach has to
 * run first.
 */
package com.lorletro.android.auth.transformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link AllAuthErrorMessageTransformer}.
 */
public final class AllAuthErrorMessageTransformer$$InjectAdapter extends Binding<AllAuthErrorMessageTransformer> implements Provider<AllAuthErrorMessageTransformer> {
  private Binding<BadRequestErrorMessageTransformer> badRequestErrorMessageTransformer;
  private Binding<UnauthorizedErrorMessageTransformer> unauthorizedErrorMessageTransformer;
  private Binding<ForbiddenErrorMessageTransformer> forbiddenErrorMessageTransformer;

  public AllAuthErrorMessageTransformer$$InjectAdapter() {
    super("com.lorletro.android.auth.transformer.AllAuthErrorMessageTransformer", "members/com.lorletro.android.auth.transformer.AllAuthErrorMessageTransformer", true, AllAuthErrorMessageTransformer.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names. The second argument names the class that requires the
    // binding, for the linker's error reports.
    badRequestErrorMessageTransformer = (Binding<BadRequestErrorMessageTransformer>) linker.requestBinding("com.lorletro.android.auth.transformer.BadRequestErrorMessageTransformer", AllAuthErrorMessageTransformer.class);
    unauthorizedErrorMessageTransformer = (Binding<UnauthorizedErrorMessageTransformer>) linker.requestBinding("com.lorletro.android.auth.transformer.UnauthorizedErrorMessageTransformer", AllAuthErrorMessageTransformer.class);
    forbiddenErrorMessageTransformer = (Binding<ForbiddenErrorMessageTransformer>) linker.requestBinding("com.lorletro.android.auth.transformer.ForbiddenErrorMessageTransformer", AllAuthErrorMessageTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(badRequestErrorMessageTransformer);
    getBindings.add(unauthorizedErrorMessageTransformer);
    getBindings.add(forbiddenErrorMessageTransformer);
  }

  @Override
  public AllAuthErrorMessageTransformer get() {
    // Arguments follow the constructor order: bad request, unauthorized, forbidden.
    AllAuthErrorMessageTransformer result = new AllAuthErrorMessageTransformer(badRequestErrorMessageTransformer.get(), unauthorizedErrorMessageTransformer.get(), forbiddenErrorMessageTransformer.get());
    return result;
  }

}
