/*
 * Lets the dependency graph build the singleton RecipientRequestCancelledEvent. attach resolves
 * the members binding of Event. get calls the no-argument constructor and then injectMembers,
 * which hands all field injection to that Event binding. attach must run before get or
 * injectMembers, since the supertype field stays null until then.
 */
package com.lorletro.android.recipient.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecipientRequestCancelledEvent$$InjectAdapter extends Binding<RecipientRequestCancelledEvent> implements Provider<RecipientRequestCancelledEvent>, MembersInjector<RecipientRequestCancelledEvent> {
  private Binding<Event> supertype;

  public RecipientRequestCancelledEvent$$InjectAdapter() {
    // Registers both the provision key and the members/ key; the true flag marks a singleton,
    // matching @Singleton on the event class.
    super("com.lorletro.android.recipient.event.RecipientRequestCancelledEvent", "members/com.lorletro.android.recipient.event.RecipientRequestCancelledEvent", true, RecipientRequestCancelledEvent.class);
  }

  @Override public void attach(Linker linker) {
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", RecipientRequestCancelledEvent.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override public RecipientRequestCancelledEvent get() {
    RecipientRequestCancelledEvent result = new RecipientRequestCancelledEvent();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RecipientRequestCancelledEvent object) {
    supertype.injectMembers(object);
  }

}
