package com.lorletro.android.postsignup.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for members of PostSignUpCallUsEvent.  Note that this
 * implements {@link Provider} as well as {@link MembersInjector} in order to
 * be used directly as a {@code ProviderBinding} in the object graph.
 *
 */
public final class PostSignUpCallUsEvent$$InjectAdapter extends Binding<PostSignUpCallUsEvent> implements Provider<PostSignUpCallUsEvent>, MembersInjector<PostSignUpCallUsEvent> {
  /**
   * Binding for Event's members only; it is listed as a members dependency, not a provide
   * dependency.
   */
  private Binding<Event> supertype;

  public PostSignUpCallUsEvent$$InjectAdapter() {
    // Provide key, members key, and singleton true matching @Singleton; the class is passed for
    // error reporting.
    super("com.lorletro.android.postsignup.event.PostSignUpCallUsEvent", "members/com.lorletro.android.postsignup.event.PostSignUpCallUsEvent", true, PostSignUpCallUsEvent.class);
  }

  /**
   * Used internally by {@link Linker} to create a binding for the type.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // mustHaveInjections false accepts an Event with no @Inject members; library true keeps an
    // unused binding from being reported.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", PostSignUpCallUsEvent.class, /* mustHaveInjections */ false, /* library */ true);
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
  public void injectMembers(PostSignUpCallUsEvent object) {
    // Injecting members on supertypes.
    supertype.injectMembers(object);
  }

  /**
   * Used internally by {@link ObjectGraph} to inject members on injectable
   * types as well as any supertypes.
   */
  @Override
  public PostSignUpCallUsEvent get() {
    PostSignUpCallUsEvent result = new PostSignUpCallUsEvent();
    // Members are injected after the constructor runs, so the constructor cannot use inherited
    // injected fields.
    injectMembers(result);
    return result;
  }

}
