/*
 * Supplies and injects RecipientDetailsFragment for the dependency graph. attach looks up the
 * BindingService provision binding and the XoomFragment members binding, and getDependencies
 * reports both as member-injection needs. injectMembers sets the package-private bindingService
 * field, then passes the rest to the superclass binding.
 */
package com.lorletro.android.recipient.fragment;

import com.lorletro.android.binding.service.BindingService;
import com.lorletro.android.ui.fragment.XoomFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecipientDetailsFragment$$InjectAdapter extends Binding<RecipientDetailsFragment> implements Provider<RecipientDetailsFragment>, MembersInjector<RecipientDetailsFragment> {
  private Binding<BindingService> bindingService;
  private Binding<XoomFragment> supertype;

  public RecipientDetailsFragment$$InjectAdapter() {
    // The false flag means each get builds a new fragment rather than reusing one.
    super("com.lorletro.android.recipient.fragment.RecipientDetailsFragment", "members/com.lorletro.android.recipient.fragment.RecipientDetailsFragment", false, RecipientDetailsFragment.class);
  }

  @Override public void attach(Linker linker) {
    bindingService = (Binding<BindingService>) linker.requestBinding("com.lorletro.android.binding.service.BindingService", RecipientDetailsFragment.class);
    supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", RecipientDetailsFragment.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bindingService);
    injectMembersBindings.add(supertype);
  }

  @Override public RecipientDetailsFragment get() {
    RecipientDetailsFragment result = new RecipientDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RecipientDetailsFragment object) {
    // Direct assignment works only because the field has package access and this adapter shares
    // the fragment's package.
    object.bindingService = bindingService.get();
    supertype.injectMembers(object);
  }

}
