/*
 * Provides GoBackEvent to Dagger with no constructor dependencies. attach requests field injection
 * for the Event superclass, and getDependencies reports only that members binding. get builds the
 * event and applies the superclass injection before returning it.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.event.GoBackEvent}
 */
public final class GoBackEvent$$InjectAdapter
    extends Binding<GoBackEvent>
    implements Provider<GoBackEvent>, MembersInjector<GoBackEvent>
{

  private Binding<Event> supertype;


  public GoBackEvent$$InjectAdapter()
  {
      super("com.lorletro.android.ui.event.GoBackEvent", "members/com.lorletro.android.ui.event.GoBackEvent",
              true, GoBackEvent.class);
  }

  @Override
  public void attach(Linker linker) {
      supertype = (Binding<Event>)linker.requestBinding("members/com.lorletro.android.common.event.Event",
              GoBackEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
    Set<Binding<?>> injectMembersBindings) {
      // getBindings is left untouched because the constructor takes no arguments.
      injectMembersBindings.add(supertype);
  }

  @Override 
  public GoBackEvent get() {
      GoBackEvent result =
          new GoBackEvent();
      injectMembers(result);
      return result;
  }


  @Override
  public void injectMembers(GoBackEvent object) {
      supertype.injectMembers(object);
  }

}
