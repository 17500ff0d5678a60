/*
 * Lets Dagger provide FailSafeExceptionEvent. Its constructor takes no arguments, so attach links
 * only the members binding of PersistentEvent. get creates the event and hands it to that binding
 * for field injection. attach has to come before get, since supertype is null until then.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.event.FailSafeExceptionEvent}
 */
public final class FailSafeExceptionEvent$$InjectAdapter
    extends Binding<FailSafeExceptionEvent>
    implements Provider<FailSafeExceptionEvent>, MembersInjector<FailSafeExceptionEvent>
{

  private Binding<PersistentEvent> supertype;


  public FailSafeExceptionEvent$$InjectAdapter()
  {
      // Both keys refer to the same class, and true flags the binding as singleton.
      super("com.lorletro.android.ui.event.FailSafeExceptionEvent", "members/com.lorletro.android.ui.event.FailSafeExceptionEvent",
              true, FailSafeExceptionEvent.class);
  }

  @Override
  public void attach(Linker linker) {
      supertype = (Binding<PersistentEvent>)linker.requestBinding("members/com.lorletro.android.common.event.PersistentEvent",
              FailSafeExceptionEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
    Set<Binding<?>> injectMembersBindings) {
      // The get set gets nothing here because no constructor dependency exists.
      injectMembersBindings.add(supertype);
  }

  @Override 
  public FailSafeExceptionEvent get() {
      FailSafeExceptionEvent result =
          new FailSafeExceptionEvent();
      injectMembers(result);
      return result;
  }


  @Override
  public void injectMembers(FailSafeExceptionEvent object) {
      supertype.injectMembers(object);
  }

}
