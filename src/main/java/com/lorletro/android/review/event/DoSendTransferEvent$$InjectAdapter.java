package com.lorletro.android.review.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.review.event.DoSendTransferEvent}.
 * Injects can be made using {@code DoSendTransferEvent} or
 * {@code Provider<DoSendTransferEvent>}. Other types and their supertypes that
 * this binding {@linkplain Binding#isAssignableFrom(Class) is assignable from}
 * are: {@code com.lorletro.android.common.event.Event}.
 *
 * <p>No dependencies are required to inject a {@code DoSendTransferEvent}.
 */
public final class DoSendTransferEvent$$InjectAdapter extends Binding<DoSendTransferEvent> implements Provider<DoSendTransferEvent>, MembersInjector<DoSendTransferEvent> {
  private Binding<Event> supertype;

  public DoSendTransferEvent$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the class annotation, so get()
    // runs at most once per graph.
    super("com.lorletro.android.review.event.DoSendTransferEvent", "members/com.lorletro.android.review.event.DoSendTransferEvent", true, DoSendTransferEvent.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Only Event's members binding is requested; false means Event need not declare injectable
    // members.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", DoSendTransferEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a members binding is listed, because the constructor takes no dependencies.
    injectMembersBindings.add(supertype);
  }

  @Override
  public DoSendTransferEvent get() {
    DoSendTransferEvent result = new DoSendTransferEvent();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DoSendTransferEvent object) {
    // Requires attach() to have run first; before that, supertype is null.
    supertype.injectMembers(object);
  }

}
