/*
 * Lets Dagger provide ShowStatusScreenEvent. attach requests a String binding for the transfer id
 * and the members binding of Event. get passes the resolved String to the constructor and then
 * injects superclass fields. attach must precede get.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.event.ShowStatusScreenEvent}
 */
public final class ShowStatusScreenEvent$$InjectAdapter
    extends Binding<ShowStatusScreenEvent>
    implements Provider<ShowStatusScreenEvent>, MembersInjector<ShowStatusScreenEvent>
{

  /**
   * Looked up by the unqualified java.lang.String key, so whatever String the graph binds under
   * that key becomes the transfer id.
   */
  private Binding<String> transferId;

  private Binding<Event> supertype;


  public ShowStatusScreenEvent$$InjectAdapter()
  {
      super("com.lorletro.android.ui.event.ShowStatusScreenEvent", "members/com.lorletro.android.ui.event.ShowStatusScreenEvent",
              true, ShowStatusScreenEvent.class);
  }

  @Override
  public void attach(Linker linker) {
      transferId = (Binding<String>)linker.requestBinding("java.lang.String",
              ShowStatusScreenEvent.class);
      supertype = (Binding<Event>)linker.requestBinding("members/com.lorletro.android.common.event.Event",
              ShowStatusScreenEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
    Set<Binding<?>> injectMembersBindings) {
      getBindings.add(transferId);
      // The superclass members binding goes in the members set, apart from the constructor's
      // String.
      injectMembersBindings.add(supertype);
  }

  @Override 
  public ShowStatusScreenEvent get() {
      ShowStatusScreenEvent result =
          new ShowStatusScreenEvent(transferId.get());
      injectMembers(result);
      return result;
  }


  @Override
  public void injectMembers(ShowStatusScreenEvent object) {
      supertype.injectMembers(object);
  }

}
