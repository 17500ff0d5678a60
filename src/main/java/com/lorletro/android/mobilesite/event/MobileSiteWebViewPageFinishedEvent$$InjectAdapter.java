/*
 * Dagger binding that builds the singleton MobileSiteWebViewPageFinishedEvent and fills its
 * inherited fields. Dagger calls attach first to resolve the PersistentEvent members binding, then
 * get creates the event and hands it to injectMembers, which delegates to that supertype binding.
 */
package com.lorletro.android.mobilesite.event;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of constructor {@link MobileSiteWebViewPageFinishedEvent#MobileSiteWebViewPageFinishedEvent()} for use by dependency injection.
 */
public final class MobileSiteWebViewPageFinishedEvent$$InjectAdapter extends Binding<MobileSiteWebViewPageFinishedEvent> implements Provider<MobileSiteWebViewPageFinishedEvent>, MembersInjector<MobileSiteWebViewPageFinishedEvent> {
  /**
   * Set by attach and null until then, so get and injectMembers must not run before linking.
   */
  private Binding<PersistentEvent> supertype;

  public MobileSiteWebViewPageFinishedEvent$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the class's @Singleton annotation.
    super("com.lorletro.android.mobilesite.event.MobileSiteWebViewPageFinishedEvent", "members/com.lorletro.android.mobilesite.event.MobileSiteWebViewPageFinishedEvent", true, MobileSiteWebViewPageFinishedEvent.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<PersistentEvent>)linker.requestBinding("members/com.lorletro.android.common.event.PersistentEvent", MobileSiteWebViewPageFinishedEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the supertype is listed, because the no-argument constructor needs no provided
    // dependencies.
    injectMembersBindings.add(supertype);
  }

  @Override
  public MobileSiteWebViewPageFinishedEvent get() {
    MobileSiteWebViewPageFinishedEvent result = new MobileSiteWebViewPageFinishedEvent();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MobileSiteWebViewPageFinishedEvent object) {
    supertype.injectMembers(object);
  }

}
