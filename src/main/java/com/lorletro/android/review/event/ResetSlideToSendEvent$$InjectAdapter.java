package com.lorletro.android.review.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.review.event.ResetSlideToSendEvent}.
 * Injects can be made using {@code ResetSlideToSendEvent} or
 * {@code Provider<ResetSlideToSendEvent>}. Other types and their supertypes that
 * this binding {@linkplain Binding#isAssignableFrom(Class) is assignable from}
 * are: {@code com.lorletro.android.common.event.Event}.
 *
 * <p>No dependencies are required to inject a {@code ResetSlideToSendEvent}.
 */
public final class ResetSlideToSendEvent$$InjectAdapter extends Binding<ResetSlideToSendEvent> implements Provider<ResetSlideToSendEvent>, MembersInjector<ResetSlideToSendEvent> {
  private Binding<Event> supertype;

  public ResetSlideToSendEvent$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the class annotation, so get()
    // runs at most once per graph.
    super("com.lorletro.android.review.event.ResetSlideToSendEvent", "members/com.lorletro.android.review.event.ResetSlideToSendEvent", true, ResetSlideToSendEvent.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Only Event's members binding is requested; false means Event need not declare injectable
    // members.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", ResetSlideToSendEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResetSlideToSendEvent get() {
    ResetSlideToSendEvent result = new ResetSlideToSendEvent();
    // Fields inherited from Event are filled before the instance is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResetSlideToSendEvent object) {
    // Requires attach() to have run first; before that, supertype is null.
    supertype.injectMembers(object);
  }

}
