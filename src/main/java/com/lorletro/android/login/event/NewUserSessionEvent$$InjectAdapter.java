package com.lorletro.android.login.event;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The class declares no injectable fields of its own. Only PersistentEvent's members are injected.
 */
public final class NewUserSessionEvent$$InjectAdapter extends Binding<NewUserSessionEvent>  implements Provider<NewUserSessionEvent>, MembersInjector<NewUserSessionEvent> {
  private Binding<PersistentEvent> supertype;

  public NewUserSessionEvent$$InjectAdapter() {
    super("com.lorletro.android.login.event.NewUserSessionEvent", "members/com.lorletro.android.login.event.NewUserSessionEvent", true, NewUserSessionEvent.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the "members/" prefix, so this binding injects superclass fields rather than
    // constructing a PersistentEvent.
    supertype = (Binding<PersistentEvent>)linker.requestBinding("members/com.lorletro.android.common.event.PersistentEvent", NewUserSessionEvent.class, false, true);

  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Goes into injectMembersBindings rather than getBindings, because it fills fields instead of
    // supplying a constructor argument.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of the parameter type with its dependencies
   * injected.
   */
  @Override
  public NewUserSessionEvent get() {
    // The constructor runs before members are injected, so inherited injected fields are still
    // unset inside it.
    NewUserSessionEvent result = new NewUserSessionEvent();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of the given instance through the binding
   * of its superclass.
   */
  @Override
  public void injectMembers(NewUserSessionEvent object) {
    supertype.injectMembers(object);
  }

}
