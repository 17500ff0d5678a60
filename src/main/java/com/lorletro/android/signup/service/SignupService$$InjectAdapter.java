/*
 * Dagger binding that constructs SignupService with its four collaborators. attach looks up
 * bindings for UsersApi, UserRequestTransformer, SenderProfileTransformer and PersistenceService.
 * getDependencies lists all four as get-time dependencies so the graph can link them. get then
 * passes each resolved instance to the constructor. attach has to run first, or get would
 * dereference null bindings.
 */
package com.lorletro.android.signup.service;

import com.lorletro.android.common.service.PersistenceService;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.signup.transformer.SenderProfileTransformer;
import com.lorletro.android.signup.transformer.UserRequestTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SignupService$$InjectAdapter extends Binding<SignupService> implements Provider<SignupService> {
  private Binding<UsersApi> usersApi;
  private Binding<UserRequestTransformer> userRequestTransformer;
  private Binding<SenderProfileTransformer> senderProfileTransformer;
  private Binding<PersistenceService> persistenceService;

  public SignupService$$InjectAdapter() {
    // Requests for the key com.lorletro.android.signup.service.SignupService, such as the one in
    // SignUpView's injector, resolve to this binding, and the true flag makes it singleton-scoped.
    super("com.lorletro.android.signup.service.SignupService", "members/com.lorletro.android.signup.service.SignupService", true, SignupService.class);
  }

  @Override public void attach(Linker linker) {
    usersApi = (Binding<UsersApi>) linker.requestBinding("com.lorletro.android.mapi.api.UsersApi", SignupService.class);
    userRequestTransformer = (Binding<UserRequestTransformer>) linker.requestBinding("com.lorletro.android.signup.transformer.UserRequestTransformer", SignupService.class);
    senderProfileTransformer = (Binding<SenderProfileTransformer>) linker.requestBinding("com.lorletro.android.signup.transformer.SenderProfileTransformer", SignupService.class);
    persistenceService = (Binding<PersistenceService>) linker.requestBinding("com.lorletro.android.common.service.PersistenceService", SignupService.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(usersApi);
    getBindings.add(userRequestTransformer);
    getBindings.add(senderProfileTransformer);
    getBindings.add(persistenceService);
  }

  @Override public SignupService get() {
    // The argument order must follow the constructor's parameters: usersApi,
    // userRequestTransformer, senderProfileTransformer, then persistenceService.
    SignupService result = new SignupService(usersApi.get(), userRequestTransformer.get(), senderProfileTransformer.get(), persistenceService.get());
    return result;
  }
}
