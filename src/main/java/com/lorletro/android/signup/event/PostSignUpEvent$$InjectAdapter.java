package com.lorletro.android.signup.event;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code @Singleton com.lorletro.android.signup.event.PostSignUpEvent}.
 * <p/>
 * Implements {@link javax.inject.Provider} as well as {@link dagger.MembersInjector}.
 */
public final class PostSignUpEvent$$InjectAdapter extends Binding<PostSignUpEvent> implements Provider<PostSignUpEvent>, MembersInjector<PostSignUpEvent> {

  private Binding<PersistentEvent> supertype;

  /**
   * Creates a new binding to {@code @Singleton com.lorletro.android.signup.event.PostSignUpEvent}, and its members
   * injection, as well as any members from its supertypes that declare annotations.
   */
  public PostSignUpEvent$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching @Singleton on PostSignUpEvent. The
    // provide key lets other classes inject it by type.
    super("com.lorletro.android.signup.event.PostSignUpEvent", "members/com.lorletro.android.signup.event.PostSignUpEvent", true, PostSignUpEvent.class);
  }

  /**
   * Links members injection bindings with their dependencies.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // used by members/com.lorletro.android.signup.event.PostSignUpEvent
    supertype = (Binding<PersistentEvent>) linker.requestBinding("members/com.lorletro.android.common.event.PersistentEvent", PostSignUpEvent.class, false, true);
  }

  /**
   * Collects the transitive dependencies for this binding's type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the supertype contributes dependencies, because PostSignUpEvent declares no injected
    // fields of its own.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance of {@code com.lorletro.android.signup.event.PostSignUpEvent} with its members injected.
   */
  @Override
  public PostSignUpEvent get() {
    // Uses the public no-argument constructor, then injects members before returning.
    PostSignUpEvent result = new PostSignUpEvent();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@code javax.inject.Inject} annotated fields in the given instance,
   * as well as any inherited fields.
   */
  public void injectMembers(PostSignUpEvent object) {
    // Only inherited PersistentEvent members need injecting.
    supertype.injectMembers(object);
  }

}
