/*
 * Lets Dagger's linker set the @Inject fields of XoomFragment. The constructor registers the
 * binding under a "members/" key with no provide key, so it can only inject an existing fragment
 * and cannot create one. attach asks the Linker for one Binding per injected field by its string
 * key, getDependencies reports those bindings to the graph, and injectMembers copies each
 * binding's value into the matching fragment field. attach must run first, because every field
 * binding is null until it does, and the other two methods would then add nulls to the set or
 * throw NullPointerException.
 */
package com.lorletro.android.ui.fragment;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.binding.service.BindingService;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.task.AsyncDelegateTaskExecutor;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link MembersInjector} that sets the {@link javax.inject.Inject @Inject} fields of {@link XoomFragment}.
 */
public final class XoomFragment$$InjectAdapter extends Binding<XoomFragment> implements MembersInjector<XoomFragment> {
  /**
   * Each field holds the resolved Binding for one injected field of the fragment. They are
   * assigned only in attach, so they stay null until the linker calls it.
   */
  private Binding<ProgressBarServiceImpl> progressBarService;
  private Binding<LogServiceImpl> logService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<EventBusWrapper> eventBus;
  private Binding<AsyncDelegateTaskPrototype.Factory> taskPrototypeFactory;
  private Binding<ErrorMessageServiceImpl> errorMessageService;
  private Binding<AsyncDelegateTaskExecutor> taskExecutor;
  private Binding<BindingService> bindingService;
  private Binding<AlertService> alertService;
  /**
   * This dependency is a plain String, so only the qualifier built into its key in attach
   * separates it from any other String binding.
   */
  private Binding<String> contactPhoneNumber;
  private Binding<NavigationService> navigationService;

  public XoomFragment$$InjectAdapter() {
    // The null first argument is the provide key: this binding injects members only. The second
    // argument is the key the linker looks it up by, false marks it as not a singleton, and the
    // class records what requires it.
    super(null, "members/com.lorletro.android.ui.fragment.XoomFragment", false, XoomFragment.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override 
  public void attach(Linker linker) {
    // Each key is the fully qualified type name. requestBinding returns an untyped binding, so
    // every cast is unchecked and relies on the key matching the field's type.
    progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", XoomFragment.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", XoomFragment.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", XoomFragment.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", XoomFragment.class);
    eventBus = (Binding<EventBusWrapper>) linker.requestBinding("com.lorletro.android.common.event.EventBusWrapper", XoomFragment.class);
    // A nested type is keyed by its binary name with '$', not '.', so the key has to be spelled
    // this way to match.
    taskPrototypeFactory = (Binding<AsyncDelegateTaskPrototype.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskPrototype$Factory", XoomFragment.class);
    errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", XoomFragment.class);
    taskExecutor = (Binding<AsyncDelegateTaskExecutor>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskExecutor", XoomFragment.class);
    bindingService = (Binding<BindingService>) linker.requestBinding("com.lorletro.android.binding.service.BindingService", XoomFragment.class);
    alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", XoomFragment.class);
    // A qualified key takes the form "@Annotation()/type". The empty parentheses show that the
    // qualifier has no members.
    contactPhoneNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomContactNumber()/java.lang.String", XoomFragment.class);
    navigationService = (Binding<NavigationService>) linker.requestBinding("com.lorletro.android.app.service.NavigationService", XoomFragment.class);
  }

  /**
   * Used internally retrieve dependencies that require injection.
   * @param getBindings any set to which dependencies should be added.
   * @param injectMembersBindings any set to which members injected directly should be added.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every field binding goes into the members-injection set and none into getBindings, because
    // the fragment is injected through its fields and never through a constructor.
    injectMembersBindings.add(progressBarService);
    injectMembersBindings.add(logService);
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(mixPanelService);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(taskPrototypeFactory);
    injectMembersBindings.add(errorMessageService);
    injectMembersBindings.add(taskExecutor);
    injectMembersBindings.add(bindingService);
    injectMembersBindings.add(alertService);
    injectMembersBindings.add(contactPhoneNumber);
    injectMembersBindings.add(navigationService);
  }

  /**
   * Injects the {@code @Inject}-annotated fields of the given fragment.
   */
  @Override
  public void injectMembers(XoomFragment object) {
    // Each get() resolves its dependency when the call is made. If one throws, the fields assigned
    // before it stay set and the rest stay unset. Some target fields are package-private, so this
    // class has to stay in XoomFragment's package.
    object.progressBarService = progressBarService.get();
    object.logService = logService.get();
    object.analyticsService = analyticsService.get();
    object.mixPanelService = mixPanelService.get();
    object.eventBus = eventBus.get();
    object.taskPrototypeFactory = taskPrototypeFactory.get();
    object.errorMessageService = errorMessageService.get();
    object.taskExecutor = taskExecutor.get();
    object.bindingService = bindingService.get();
    object.alertService = alertService.get();
    object.contactPhoneNumber = contactPhoneNumber.get();
    object.navigationService = navigationService.get();
  }
}
