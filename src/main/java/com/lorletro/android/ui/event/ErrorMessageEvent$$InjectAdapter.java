/*
 * Lets Dagger build and inject ErrorMessageEvent. attach asks the linker for the ErrorMessage
 * binding and the members binding of PersistentEvent, and getDependencies reports both. get then
 * builds the event from the resolved ErrorMessage and runs superclass member injection on it.
 * attach must run before get or injectMembers, because both fields stay null until it does.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.PersistentEvent;
import com.lorletro.android.ui.model.ErrorMessage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.event.ErrorMessageEvent}
 */
public final class ErrorMessageEvent$$InjectAdapter
    extends Binding<ErrorMessageEvent>
    implements Provider<ErrorMessageEvent>, MembersInjector<ErrorMessageEvent>
{

  /**
   * Supplies the constructor argument; being a plain key, it is reported among the get bindings.
   */
  private Binding<ErrorMessage> errorMessage;

  private Binding<PersistentEvent> supertype;


  public ErrorMessageEvent$$InjectAdapter()
  {
      // The provide key and the members key name the same class, and the true flag marks the
      // binding as singleton, in line with @Singleton on the class.
      super("com.lorletro.android.ui.event.ErrorMessageEvent", "members/com.lorletro.android.ui.event.ErrorMessageEvent",
              true, ErrorMessageEvent.class);
  }

  @Override
  public void attach(Linker linker) {
      errorMessage = (Binding<ErrorMessage>)linker.requestBinding("com.lorletro.android.ui.model.ErrorMessage",
              ErrorMessageEvent.class);
      // The members/ prefix requests only field injection of PersistentEvent, not a way to
      // construct one.
      supertype = (Binding<PersistentEvent>)linker.requestBinding("members/com.lorletro.android.common.event.PersistentEvent",
              ErrorMessageEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
    Set<Binding<?>> injectMembersBindings) {
      getBindings.add(errorMessage);
      injectMembersBindings.add(supertype);
  }

  @Override 
  public ErrorMessageEvent get() {
      ErrorMessageEvent result =
          new ErrorMessageEvent(errorMessage.get());
      injectMembers(result);
      return result;
  }


  @Override
  public void injectMembers(ErrorMessageEvent object) {
      supertype.injectMembers(object);
  }

}
