/*
 * Provides HideKeyboardEvent to Dagger. attach links the members binding of Event, which is its
 * only dependency. get calls the no-argument constructor and then injectMembers, which delegates
 * to that superclass binding. attach must come first, or supertype is still null when get uses it.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.event.HideKeyboardEvent}
 */
public final class HideKeyboardEvent$$InjectAdapter
    extends Binding<HideKeyboardEvent>
    implements Provider<HideKeyboardEvent>, MembersInjector<HideKeyboardEvent>
{

  private Binding<Event> supertype;


  public HideKeyboardEvent$$InjectAdapter()
  {
      super("com.lorletro.android.ui.event.HideKeyboardEvent", "members/com.lorletro.android.ui.event.HideKeyboardEvent",
              true, HideKeyboardEvent.class);
  }

  @Override
  public void attach(Linker linker) {
      supertype = (Binding<Event>)linker.requestBinding("members/com.lorletro.android.common.event.Event",
              HideKeyboardEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
    Set<Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(supertype);
  }

  @Override 
  public HideKeyboardEvent get() {
      HideKeyboardEvent result =
          new HideKeyboardEvent();
      // Runs after construction so that Event fields are set before the caller receives the
      // instance.
      injectMembers(result);
      return result;
  }


  @Override
  public void injectMembers(HideKeyboardEvent object) {
      supertype.injectMembers(object);
  }

}
