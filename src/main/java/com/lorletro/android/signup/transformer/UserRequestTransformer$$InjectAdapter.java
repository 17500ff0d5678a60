/*
 * Dagger binding that creates UserRequestTransformer. attach requests a binding keyed by the
 * PreferencesServiceImpl class name, so the graph must provide that exact key. getDependencies
 * registers it as a get-time dependency, and get passes the resolved instance to the constructor.
 */
package com.lorletro.android.signup.transformer;

import com.lorletro.android.common.service.PreferencesServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UserRequestTransformer$$InjectAdapter extends Binding<UserRequestTransformer> implements Provider<UserRequestTransformer> {
  private Binding<PreferencesServiceImpl> preferencesService;

  public UserRequestTransformer$$InjectAdapter() {
    super("com.lorletro.android.signup.transformer.UserRequestTransformer", "members/com.lorletro.android.signup.transformer.UserRequestTransformer", true, UserRequestTransformer.class);
  }

  @Override public void attach(Linker linker) {
    preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", UserRequestTransformer.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferencesService);
  }

  @Override public UserRequestTransformer get() {
    // Each call constructs a new transformer, and the singleton flag passed in the constructor
    // governs reuse.
    UserRequestTransformer result = new UserRequestTransformer(preferencesService.get());
    return result;
  }
}
