/*
 * Creates NoRecipientsListAdapter instances for the Dagger graph by passing the bound Context to
 * its constructor. attach must resolve the Context binding before get() can use it.
 */
package com.lorletro.android.app.fragment;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements only Provider, not MembersInjector, because the adapter has no injected fields.
 */
public final class NoRecipientsListAdapter$$InjectAdapter extends Binding<NoRecipientsListAdapter> implements Provider<NoRecipientsListAdapter> {
  private Binding<Context> context;

  public NoRecipientsListAdapter$$InjectAdapter() {
    super("com.lorletro.android.app.fragment.NoRecipientsListAdapter", "members/com.lorletro.android.app.fragment.NoRecipientsListAdapter", false, NoRecipientsListAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("android.content.Context", NoRecipientsListAdapter.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Context is a constructor argument, so it is listed in getBindings rather than in the members
    // set.
    getBindings.add(context);
  }

  @Override
  public NoRecipientsListAdapter get() {
    NoRecipientsListAdapter result = new NoRecipientsListAdapter(context.get());
    return result;
  }

}
