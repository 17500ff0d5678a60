package com.lorletro.android.postsignup.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for members of PostSignUpLogInEvent.  Note that this
 * implements {@link Provider} as well as {@link MembersInjector} in order to
 * be used directly as a {@code ProviderBinding} in the object graph.
 *
 */
public final class PostSignUpLogInEvent$$InjectAdapter extends Binding<PostSignUpLogInEvent> implements Provider<PostSignUpLogInEvent>, MembersInjector<PostSignUpLogInEvent> {
  /**
   * Covers only Event's injected members, hence tracked as a members dependency.
   */
  private Binding<Event> supertype;

  public PostSignUpLogInEvent$$InjectAdapter() {
    // Keys plus singleton true, which must stay in step with @Singleton on the class.
    super("com.lorletro.android.postsignup.event.PostSignUpLogInEvent", "members/com.lorletro.android.postsignup.event.PostSignUpLogInEvent", true, PostSignUpLogInEvent.class);
  }

  /**
   * Used internally by {@link Linker} to create a binding for the type.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Event need not have @Inject members (mustHaveInjections false); library true suppresses
    // unused-binding reports.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", PostSignUpLogInEvent.class, /* mustHaveInjections */ false, /* library */ true);
  }

  /**
   * Used internally by {@link Linker} to create a binding for the type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Injection of members supertypes.
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally by {@link ObjectGraph} to inject members on injectable
   * types.
   */
  @Override
  public void injectMembers(PostSignUpLogInEvent object) {
    // Injecting members on supertypes.
    supertype.injectMembers(object);
  }

  /**
   * Used internally by {@link ObjectGraph} to inject members on injectable
   * types as well as any supertypes.
   */
  @Override
  public PostSignUpLogInEvent get() {
    PostSignUpLogInEvent result = new PostSignUpLogInEvent();
    // Inherited members are injected only after construction, so the constructor must not depend
    // on them.
    injectMembers(result);
    return result;
  }

}
