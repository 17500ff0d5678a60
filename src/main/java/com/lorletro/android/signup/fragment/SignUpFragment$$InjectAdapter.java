/*
 * Binding that creates SignUpFragment instances and fills their injected fields for the dependency
 * graph. attach must run first: it asks the Linker for one binding for each of the eleven fields
 * declared on SignUpFragment, plus a members binding for FormFragment. getDependencies then
 * reports those bindings, and get and injectMembers read each binding's value. get builds through
 * the no-argument constructor, and injectMembers assigns this class's fields before delegating to
 * the superclass binding, so inherited fields are injected last.
 */
package com.lorletro.android.signup.fragment;

import com.lorletro.android.analytics.service.AdWordsService;
import com.lorletro.android.analytics.service.FacebookService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.form.fragment.FormFragment;
import com.lorletro.android.signup.event.PostSignUpEvent;
import com.lorletro.android.signup.service.SignupService;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;
import com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler;
import com.lorletro.android.validation.task.ServerValidationErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code members/com.lorletro.android.signup.fragment.SignUpFragment}.
 * <p/>
 * Implements {@link javax.inject.Provider} as well as {@link dagger.MembersInjector}.
 */
public final class SignUpFragment$$InjectAdapter extends Binding<SignUpFragment> implements Provider<SignUpFragment>, MembersInjector<SignUpFragment> {

  private Binding<SignupService> signupService;

  /**
   * The PostSignUpEvent binding is marked singleton, so every fragment built here gets the same
   * event instance.
   */
  private Binding<PostSignUpEvent> postSignUpEvent;

  private Binding<com.lorletro.android.auth.service.AuthenticationServiceImpl> authenticationService;

  /**
   * The key uses the binary name of the nested Factory type, with a dollar sign between the outer
   * and inner class.
   */
  private Binding<AddLogInFragmentEvent.Factory> addLogInFragmentProvider;

  private Binding<AuthorizationTaskLauncher> authTaskLauncher;

  private Binding<ServerValidationErrorHandler> serverValidationErrorHandler;

  /**
   * The key pairs the DoNotGoBackOnCancel qualifier with the type, so it resolves to a different
   * binding than an unqualified RemoteServiceExceptionHandler.
   */
  private Binding<RemoteServiceExceptionHandler> remoteServiceExceptionHandler;

  /**
   * This field and failSafeExceptionHandler have the same type and differ only by the qualifier in
   * their keys, so swapping the key strings in attach would swap the handlers.
   */
  private Binding<BackgroundErrorMessageExceptionHandler> connectionTimeoutExceptionHandler;

  private Binding<BackgroundErrorMessageExceptionHandler> failSafeExceptionHandler;

  private Binding<FacebookService> facebookService;

  private Binding<AdWordsService> adWordsService;

  /**
   * Members-only binding for FormFragment, used only to inject inherited fields. It is requested
   * without a provider key.
   */
  private Binding<FormFragment> supertype;

  /**
   * Creates a new binding to {@code members/com.lorletro.android.signup.fragment.SignUpFragment}, and its members
   * injection, as well as any members from its supertypes that declare annotations.
   */
  public SignUpFragment$$InjectAdapter() {
    // The first key lets the graph provide whole instances through get, and the second serves
    // members-only injection. false marks the binding as not singleton, so each get builds a new
    // fragment.
    super("com.lorletro.android.signup.fragment.SignUpFragment", "members/com.lorletro.android.signup.fragment.SignUpFragment", false, SignUpFragment.class);
  }

  /**
   * Links members injection bindings with their dependencies.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // used by members/com.lorletro.android.signup.fragment.SignUpFragment
    signupService = (Binding<SignupService>) linker.requestBinding("com.lorletro.android.signup.service.SignupService", SignUpFragment.class);
    // Unqualified keys are just the fully qualified type name.
    postSignUpEvent = (Binding<PostSignUpEvent>) linker.requestBinding("com.lorletro.android.signup.event.PostSignUpEvent", SignUpFragment.class);
    authenticationService = (Binding<com.lorletro.android.auth.service.AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", SignUpFragment.class);
    addLogInFragmentProvider = (Binding<AddLogInFragmentEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.AddLogInFragmentEvent$Factory", SignUpFragment.class);
    authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", SignUpFragment.class);
    serverValidationErrorHandler = (Binding<ServerValidationErrorHandler>) linker.requestBinding("com.lorletro.android.validation.task.ServerValidationErrorHandler", SignUpFragment.class);
    // A qualified key puts the annotation, with empty parentheses when it has no attributes,
    // before a slash and the type name. The string must match the key the providing module
    // registers, or the binding is not found.
    remoteServiceExceptionHandler = (Binding<RemoteServiceExceptionHandler>) linker.requestBinding("@com.lorletro.android.ui.annotation.DoNotGoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", SignUpFragment.class);
    connectionTimeoutExceptionHandler = (Binding<BackgroundErrorMessageExceptionHandler>) linker.requestBinding("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler", SignUpFragment.class);
    failSafeExceptionHandler = (Binding<BackgroundErrorMessageExceptionHandler>) linker.requestBinding("@com.lorletro.android.ui.annotation.FailSafe()/com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler", SignUpFragment.class);
    facebookService = (Binding<FacebookService>) linker.requestBinding("com.lorletro.android.analytics.service.FacebookService", SignUpFragment.class);
    adWordsService = (Binding<AdWordsService>) linker.requestBinding("com.lorletro.android.analytics.service.AdWordsService", SignUpFragment.class);
    // used by members/com.lorletro.android.form.fragment.FormFragment
    supertype = (Binding<FormFragment>) linker.requestBinding("members/com.lorletro.android.form.fragment.FormFragment", SignUpFragment.class, false, true);
  }

  /**
   * Collects the transitive dependencies for this binding's type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings, because the
    // fragment's constructor takes no injected arguments.
    injectMembersBindings.add(signupService);
    injectMembersBindings.add(postSignUpEvent);
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(addLogInFragmentProvider);
    injectMembersBindings.add(authTaskLauncher);
    injectMembersBindings.add(serverValidationErrorHandler);
    injectMembersBindings.add(remoteServiceExceptionHandler);
    injectMembersBindings.add(connectionTimeoutExceptionHandler);
    injectMembersBindings.add(failSafeExceptionHandler);
    injectMembersBindings.add(facebookService);
    injectMembersBindings.add(adWordsService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance of {@code com.lorletro.android.signup.fragment.SignUpFragment} with its members injected.
   */
  @Override
  public SignUpFragment get() {
    // The fragment is complete only after injectMembers returns.
    SignUpFragment result = new SignUpFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@code javax.inject.Inject} annotated fields in the given instance,
   * as well as any inherited fields.
   */
  public void injectMembers(SignUpFragment object) {
    // Whether each get returns a new object or a shared one depends on that binding's scope.
    object.signupService = signupService.get();
    object.postSignUpEvent = postSignUpEvent.get();
    object.authenticationService = authenticationService.get();
    object.addLogInFragmentProvider = addLogInFragmentProvider.get();
    object.authTaskLauncher = authTaskLauncher.get();
    object.serverValidationErrorHandler = serverValidationErrorHandler.get();
    object.remoteServiceExceptionHandler = remoteServiceExceptionHandler.get();
    object.connectionTimeoutExceptionHandler = connectionTimeoutExceptionHandler.get();
    object.failSafeExceptionHandler = failSafeExceptionHandler.get();
    object.facebookService = facebookService.get();
    object.adWordsService = adWordsService.get();
    // Superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
