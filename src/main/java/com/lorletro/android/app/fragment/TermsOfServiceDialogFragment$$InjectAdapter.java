package com.lorletro.android.app.fragment;

import com.lorletro.android.alert.event.AcceptTOSEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.ui.fragment.XoomDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TermsOfServiceDialogFragment>} implementation which satisfies
 * Dagger's infrastructure requirements:
 * <ul>
 * <li>Injects the annotated fields:
 * <ul>
 * <li>{@link com.lorletro.android.app.fragment.TermsOfServiceDialogFragment#acceptTOSEventProvider}, 
 * <li>{@link com.lorletro.android.app.fragment.TermsOfServiceDialogFragment#analyticsService}
 * </ul>
 * </ul>
 * @see com.lorletro.android.app.fragment.TermsOfServiceDialogFragment
 * @generated
 */
public final class TermsOfServiceDialogFragment$$InjectAdapter extends Binding<TermsOfServiceDialogFragment> implements Provider<TermsOfServiceDialogFragment>, MembersInjector<TermsOfServiceDialogFragment> {
  private Binding<Provider<AcceptTOSEvent>> acceptTOSEventProvider;
  private Binding<AnalyticsService> analyticsService;
  private Binding<XoomDialogFragment> supertype;

  public TermsOfServiceDialogFragment$$InjectAdapter() {
    super("com.lorletro.android.app.fragment.TermsOfServiceDialogFragment", "members/com.lorletro.android.app.fragment.TermsOfServiceDialogFragment", false, TermsOfServiceDialogFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    acceptTOSEventProvider = (Binding<Provider<AcceptTOSEvent>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AcceptTOSEvent>", TermsOfServiceDialogFragment.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", TermsOfServiceDialogFragment.class);
    supertype = (Binding<XoomDialogFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomDialogFragment", TermsOfServiceDialogFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(acceptTOSEventProvider);
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TermsOfServiceDialogFragment get() {
    TermsOfServiceDialogFragment result = new TermsOfServiceDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TermsOfServiceDialogFragment object) {
    object.acceptTOSEventProvider = acceptTOSEventProvider.get();
    object.analyticsService = analyticsService.get();
    supertype.injectMembers(object);
  }

}
