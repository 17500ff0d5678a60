/*
 * Links PostSignUpFragment into the Dagger object graph by field injection. attach asks the Linker
 * for one binding per injected field, plus one for the XoomFragment superclass members.
 * getDependencies reports all of them as members-injection dependencies, and get or injectMembers
 * then pulls a value from each binding into the fragment. attach must run before get or
 * injectMembers, since the binding fields stay null until then.
 */
package com.lorletro.android.postsignup.fragment;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.postsignup.service.PostSignUpService;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;
import com.lorletro.android.ui.fragment.XoomFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves both as a Provider that builds a fresh fragment and as a MembersInjector for a fragment
 * created elsewhere.
 */
public final class PostSignUpFragment$$InjectAdapter extends Binding<PostSignUpFragment> implements Provider<PostSignUpFragment>, MembersInjector<PostSignUpFragment> {
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<AddLogInFragmentEvent.Factory> addLogInFragmentProvider;
  private Binding<PostSignUpService> postSignUpService;
  private Binding<XoomFragment> supertype;

  public PostSignUpFragment$$InjectAdapter() {
    // The first key names the type as provided and the second its members-injection key; false
    // leaves the binding unscoped, so each get() yields a new fragment.
    super("com.lorletro.android.postsignup.fragment.PostSignUpFragment", "members/com.lorletro.android.postsignup.fragment.PostSignUpFragment", false, PostSignUpFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", PostSignUpFragment.class);
    addLogInFragmentProvider = (Binding<AddLogInFragmentEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.AddLogInFragmentEvent$Factory", PostSignUpFragment.class);
    postSignUpService = (Binding<PostSignUpService>) linker.requestBinding("com.lorletro.android.postsignup.service.PostSignUpService", PostSignUpFragment.class);
    // The members/ key asks for XoomFragment's member injector rather than a provider of
    // XoomFragment, so inherited fields are filled on this same object.
    supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", PostSignUpFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go in the members set because their values are written into fields of an existing
    // object, not passed to a constructor.
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(addLogInFragmentProvider);
    injectMembersBindings.add(postSignUpService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PostSignUpFragment get() {
    PostSignUpFragment result = new PostSignUpFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PostSignUpFragment object) {
    // Fills this class's own fields first, then delegates to the superclass binding for the
    // inherited ones.
    object.authenticationService = authenticationService.get();
    object.addLogInFragmentProvider = addLogInFragmentProvider.get();
    object.postSignUpService = postSignUpService.get();
    supertype.injectMembers(object);
  }
}
