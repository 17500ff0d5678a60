/*
 * Dagger members injector for FormFragment: it never constructs the fragment, it only fills fields
 * on an instance created elsewhere. attach resolves one binding per injected field, plus the
 * members binding of QuickStartFragment. getDependencies reports all of them as member-injection
 * dependencies. injectMembers copies each binding's current value into the fragment and then hands
 * off to the superclass injector, so attach must run before injectMembers or every binding field
 * is still null.
 */
package com.lorletro.android.form.fragment;

import android.content.res.Resources;

import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.payment.ValidationErrorComparator;
import com.lorletro.android.ui.event.GoBackEvent;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.validation.service.ValidationAnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.lorletro.android.form.fragment.FormFragment}
 * Injected For:
 * [com.lorletro.android.form.fragment.FormFragment: com.lorletro.android.ui.service.ToastService toastService],
 * [com.lorletro.android.form.fragment.FormFragment: com.lorletro.android.ui.event.GoBackEvent goBackEvent],
 * [com.lorletro.android.form.fragment.FormFragment: com.lorletro.android.common.service.PreferencesServiceImpl preferencesService],
 * [com.lorletro.android.form.fragment.FormFragment: com.lorletro.android.validation.service.ValidationAnalyticsService validationAnalyticsService],
 * [com.lorletro.android.form.fragment.FormFragment: com.lorletro.android.payment.ValidationErrorComparator validationErrorComparator],
 * [com.lorletro.android.form.fragment.FormFragment: int scrollViewId],
 * [com.lorletro.android.form.fragment.FormFragment: android.content.res.Resources resources],
 * Superclass: com.lorletro.android.ui.fragment.QuickStartFragment
 */
public final class FormFragment$$InjectAdapter extends Binding<FormFragment> implements MembersInjector<FormFragment> {
  /**
   * Each field holds the binding for the FormFragment field of the same name, and stays null until
   * attach runs.
   */
  private Binding<ToastService> toastService;
  private Binding<GoBackEvent> goBackEvent;
  private Binding<PreferencesServiceImpl> preferencesService;
  private Binding<ValidationAnalyticsService> validationAnalyticsService;
  private Binding<ValidationErrorComparator> validationErrorComparator;
  private Binding<Integer> scrollViewId;
  private Binding<Resources> resources;
  /**
   * Members binding of QuickStartFragment, used to inject the fields the fragment inherits.
   */
  private Binding<QuickStartFragment> supertype;

  public FormFragment$$InjectAdapter() {
    // A null provide key means the graph cannot be asked for a FormFragment itself; only the
    // members key is registered, and false marks the binding as not a singleton.
    super(null, "members/com.lorletro.android.form.fragment.FormFragment", false, FormFragment.class);
  }

  @Override public void attach(Linker linker) {
    toastService = (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService", FormFragment.class);
    goBackEvent = (Binding<GoBackEvent>) linker.requestBinding("com.lorletro.android.ui.event.GoBackEvent", FormFragment.class);
    preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", FormFragment.class);
    validationAnalyticsService = (Binding<ValidationAnalyticsService>) linker.requestBinding("com.lorletro.android.validation.service.ValidationAnalyticsService", FormFragment.class);
    validationErrorComparator = (Binding<ValidationErrorComparator>) linker.requestBinding("com.lorletro.android.payment.ValidationErrorComparator", FormFragment.class);
    // The key carries the @FormScrollViewId qualifier, so this is the Integer bound under that
    // annotation, not an unqualified Integer.
    scrollViewId = (Binding<Integer>) linker.requestBinding("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", FormFragment.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", FormFragment.class);
    // Requests the superclass's members binding rather than a provider, so injection continues up
    // the class hierarchy.
    supertype = (Binding<QuickStartFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.QuickStartFragment", FormFragment.class, false, true);
  }

  /**
   * Every binding goes into injectMembersBindings and getBindings stays untouched, because this
   * binding only injects fields and never provides an instance.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(toastService);
    injectMembersBindings.add(goBackEvent);
    injectMembersBindings.add(preferencesService);
    injectMembersBindings.add(validationAnalyticsService);
    injectMembersBindings.add(validationErrorComparator);
    injectMembersBindings.add(scrollViewId);
    injectMembersBindings.add(resources);
    injectMembersBindings.add(supertype);
  }

  /**
   * Assigns straight to public and package-private fields, so this adapter has to be in
   * FormFragment's package. The scrollViewId value is an Integer auto-unboxed into an int field,
   * so a null would throw here.
   */
  @Override public void injectMembers(FormFragment object) {
    object.toastService = toastService.get();
    object.goBackEvent = goBackEvent.get();
    object.preferencesService = preferencesService.get();
    object.validationAnalyticsService = validationAnalyticsService.get();
    object.validationErrorComparator = validationErrorComparator.get();
    object.scrollViewId = scrollViewId.get();
    object.resources = resources.get();
    // Inherited fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }
}
