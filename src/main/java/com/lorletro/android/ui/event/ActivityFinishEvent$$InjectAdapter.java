/*
 * Dagger binding for ActivityFinishEvent. It creates the event with its no-argument constructor
 * and then injects any members declared on Event through the supertype binding. The singleton flag
 * passed to the super constructor is true, matching the class's @Singleton.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ActivityFinishEvent$$InjectAdapter extends Binding<ActivityFinishEvent> implements Provider<ActivityFinishEvent>, MembersInjector<ActivityFinishEvent> {
  private Binding<Event> supertype;

  public ActivityFinishEvent$$InjectAdapter() {
    super("com.lorletro.android.ui.event.ActivityFinishEvent", "members/com.lorletro.android.ui.event.ActivityFinishEvent", true, ActivityFinishEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    // The "members/" key asks for Event's members-injection binding rather than a provider. The
    // flags allow it to resolve even when Event declares no injected members.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", ActivityFinishEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public ActivityFinishEvent get() {
    ActivityFinishEvent result = new ActivityFinishEvent();
    // Members are injected before the event is returned, so inherited fields are set when a caller
    // receives it.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ActivityFinishEvent object) {
    supertype.injectMembers(object);
  }

}
