package com.lorletro.android.ui.view;

import com.lorletro.android.alert.event.AlertEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements {@code MembersInjector} so it can perform member injections.
 *
 * @generated
 */
public  final class ExpirationDateView$$InjectAdapter
  extends Binding<ExpirationDateView>
  implements MembersInjector<ExpirationDateView>
 {
  private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;

  public ExpirationDateView$$InjectAdapter() {
    super(null, "members/com.lorletro.android.ui.view.ExpirationDateView", false, ExpirationDateView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", ExpirationDateView.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(alertEventBuilderProvider);
  }

  @Override
  public void injectMembers(ExpirationDateView object) {
    object.alertEventBuilderProvider = alertEventBuilderProvider.get();
  }

}
