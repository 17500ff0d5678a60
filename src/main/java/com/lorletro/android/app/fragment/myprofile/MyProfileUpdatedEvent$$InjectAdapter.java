/*
 * Supplies MyProfileUpdatedEvent to the Dagger 1 graph. It creates the event with its no-argument
 * constructor and then injects the fields that the Event superclass declares. The event has no
 * constructor dependencies. Its only link is the members binding for Event, which is listed as a
 * members-injection dependency rather than a construction one.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyProfileUpdatedEvent$$InjectAdapter extends Binding<MyProfileUpdatedEvent> implements Provider<MyProfileUpdatedEvent>, MembersInjector<MyProfileUpdatedEvent> {
  private Binding<Event> supertype;

  public MyProfileUpdatedEvent$$InjectAdapter() {
    super("com.lorletro.android.app.fragment.myprofile.MyProfileUpdatedEvent", "members/com.lorletro.android.app.fragment.myprofile.MyProfileUpdatedEvent", true, MyProfileUpdatedEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", MyProfileUpdatedEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public MyProfileUpdatedEvent get() {
    MyProfileUpdatedEvent result = new MyProfileUpdatedEvent();
    // Members are injected straight after construction, so the returned event already has any
    // fields Event expects from injection.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MyProfileUpdatedEvent object) {
    supertype.injectMembers(object);
  }
}
