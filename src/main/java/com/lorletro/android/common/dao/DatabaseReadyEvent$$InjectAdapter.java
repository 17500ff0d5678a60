/*
 * Lets Dagger build DatabaseReadyEvent with its no-argument constructor, then inject the fields
 * declared on PersistentEvent through a members-only binding for the supertype. attach must run
 * first so that supertype is set, and get and injectMembers both route field injection through
 * that binding.
 */
package com.lorletro.android.common.dao;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DatabaseReadyEvent$$InjectAdapter extends Binding<DatabaseReadyEvent> implements Provider<DatabaseReadyEvent>, MembersInjector<DatabaseReadyEvent> {
  private Binding<PersistentEvent> supertype;

  public DatabaseReadyEvent$$InjectAdapter() {
    super("com.lorletro.android.common.dao.DatabaseReadyEvent",
        "members/com.lorletro.android.common.dao.DatabaseReadyEvent", true,
        DatabaseReadyEvent.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    supertype = (Binding<PersistentEvent>) linker.requestBinding(
        "members/com.lorletro.android.common.event.PersistentEvent",
        DatabaseReadyEvent.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Listed under injectMembersBindings rather than getBindings, because it fills fields instead
    // of supplying a constructor argument.
    injectMembersBindings.add(supertype);
  }

  @Override public DatabaseReadyEvent get() {
    DatabaseReadyEvent result = new DatabaseReadyEvent();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DatabaseReadyEvent object) {
    supertype.injectMembers(object);
  }
}
