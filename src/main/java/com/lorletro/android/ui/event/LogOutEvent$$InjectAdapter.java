/*
 * Lets Dagger build LogOutEvent. attach requests the AsyncDelegateTaskExecutor binding for the
 * constructor and the members binding of Event, and getDependencies splits them into get and
 * members sets. get builds the event with the resolved executor and then applies superclass field
 * injection. attach has to run before get.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.task.AsyncDelegateTaskExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.event.LogOutEvent}
 */
public final class LogOutEvent$$InjectAdapter
    extends Binding<LogOutEvent>
    implements Provider<LogOutEvent>, MembersInjector<LogOutEvent>
{

  /**
   * Resolved in get and passed to the constructor, so it belongs in the get dependency set.
   */
  private Binding<AsyncDelegateTaskExecutor> taskExecutor;

  private Binding<Event> supertype;


  public LogOutEvent$$InjectAdapter()
  {
      super("com.lorletro.android.ui.event.LogOutEvent", "members/com.lorletro.android.ui.event.LogOutEvent",
              true, LogOutEvent.class);
  }

  @Override
  public void attach(Linker linker) {
      taskExecutor = (Binding<AsyncDelegateTaskExecutor>)linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskExecutor",
              LogOutEvent.class);
      // The members-only key asks for Event field injection, not a provider of Event.
      supertype = (Binding<Event>)linker.requestBinding("members/com.lorletro.android.common.event.Event",
              LogOutEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
    Set<Binding<?>> injectMembersBindings) {
      getBindings.add(taskExecutor);
      injectMembersBindings.add(supertype);
  }

  @Override 
  public LogOutEvent get() {
      LogOutEvent result =
          new LogOutEvent(taskExecutor.get());
      injectMembers(result);
      return result;
  }


  @Override
  public void injectMembers(LogOutEvent object) {
      supertype.injectMembers(object);
  }

}
