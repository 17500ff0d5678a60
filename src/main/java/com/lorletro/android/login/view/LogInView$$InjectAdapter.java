/*
 * Dagger member injector for LogInView: it fills the view's package-private @Inject fields from
 * bindings in the object graph. It has to be used in a fixed order. First attach() asks the Linker
 * for one binding per injected type. Then getDependencies() reports those bindings so the graph
 * can validate and link them. Last, injectMembers() calls get() on each binding and assigns the
 * result to the matching field of a LogInView instance. The adapter only injects members and never
 * constructs a LogInView itself.
 */
package com.lorletro.android.login.view;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.transformer.AuthHttpStatusErrorMessageTransformer;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.login.event.NewUserSessionEvent;
import com.lorletro.android.notifications.service.NotificationsService;
import com.lorletro.android.signup.event.GoToSignUpEvent;
import com.lorletro.android.ui.event.HideKeyboardEvent;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.HyperlinkConfigService;
import com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.website.event.ShowWalmartHyperlinkPromptEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation that injects the dependencies
 * of com.lorletro.android.login.view.LogInView.
 */
public final class LogInView$$InjectAdapter extends Binding<LogInView>
    implements MembersInjector<LogInView> {
  /**
   * One binding field per injected LogInView field; each stays null until attach() runs, so
   * injectMembers() before attach() fails with a NullPointerException.
   */
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<OneTimePasswordPromptServiceImpl> oneTimePasswordPromptService;
  private Binding<AuthHttpStatusErrorMessageTransformer> authHttpStatusErrorMessageTransformer;
  private Binding<NewUserSessionEvent> newUserSessionEvent;
  private Binding<HyperlinkConfigService> websiteHyperlinkConfigService;
  private Binding<ShowWalmartHyperlinkPromptEvent> showWalmartHyperlinkPromptEvent;
  private Binding<NotificationsService> notificationsService;
  private Binding<HideKeyboardEvent> hideKeyboardEvent;
  private Binding<UpdateWidgetService> updateWidgetService;
  private Binding<ProgressBarServiceImpl> progressBarService;
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<ErrorMessageServiceImpl> errorMessageService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<LogServiceImpl> logService;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  /**
   * Unlike the other fields, this binding yields a factory, and LogInView calls create() on it for
   * each sign-up navigation.
   */
  private Binding<GoToSignUpEvent.Factory> goToSignupProvider;

  /**
   * A null provide key makes this a members-only binding: the graph can inject an existing
   * LogInView through the "members/" key but cannot supply new instances, and the false flag marks
   * it as not a singleton.
   */
  public LogInView$$InjectAdapter() {
    super(null, "members/com.lorletro.android.login.view.LogInView", false, LogInView.class);
  }

  /**
   * Requests the bindings for the injected fields of LogInView.
   */
  @Override @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified class name of the field's declared type; passing
    // LogInView.class as the requester lets the linker name this class if a binding cannot be
    // resolved.
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", LogInView.class);
    oneTimePasswordPromptService = (Binding<OneTimePasswordPromptServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl", LogInView.class);
    authHttpStatusErrorMessageTransformer = (Binding<AuthHttpStatusErrorMessageTransformer>) linker.requestBinding("com.lorletro.android.auth.transformer.AuthHttpStatusErrorMessageTransformer", LogInView.class);
    newUserSessionEvent = (Binding<NewUserSessionEvent>) linker.requestBinding("com.lorletro.android.login.event.NewUserSessionEvent", LogInView.class);
    websiteHyperlinkConfigService = (Binding<HyperlinkConfigService>) linker.requestBinding("com.lorletro.android.ui.service.HyperlinkConfigService", LogInView.class);
    showWalmartHyperlinkPromptEvent = (Binding<ShowWalmartHyperlinkPromptEvent>) linker.requestBinding("com.lorletro.android.website.event.ShowWalmartHyperlinkPromptEvent", LogInView.class);
    notificationsService = (Binding<NotificationsService>) linker.requestBinding("com.lorletro.android.notifications.service.NotificationsService", LogInView.class);
    hideKeyboardEvent = (Binding<HideKeyboardEvent>) linker.requestBinding("com.lorletro.android.ui.event.HideKeyboardEvent", LogInView.class);
    updateWidgetService = (Binding<UpdateWidgetService>) linker.requestBinding("com.lorletro.android.app.service.UpdateWidgetService", LogInView.class);
    progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", LogInView.class);
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", LogInView.class);
    errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", LogInView.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", LogInView.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", LogInView.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", LogInView.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", LogInView.class);
    // A nested type's key uses the binary name with '$' (GoToSignUpEvent$Factory), not the dotted
    // source name, so the key matches the class's runtime name.
    goToSignupProvider = (Binding<GoToSignUpEvent.Factory>) linker.requestBinding("com.lorletro.android.signup.event.GoToSignUpEvent$Factory", LogInView.class);
  }

  /**
   * Adds the bindings needed by {@code injectMembers()}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into injectMembersBindings and nothing into getBindings, because LogInView
    // is never built by the graph and so needs no constructor dependencies.
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(oneTimePasswordPromptService);
    injectMembersBindings.add(authHttpStatusErrorMessageTransformer);
    injectMembersBindings.add(newUserSessionEvent);
    injectMembersBindings.add(websiteHyperlinkConfigService);
    injectMembersBindings.add(showWalmartHyperlinkPromptEvent);
    injectMembersBindings.add(notificationsService);
    injectMembersBindings.add(hideKeyboardEvent);
    injectMembersBindings.add(updateWidgetService);
    injectMembersBindings.add(progressBarService);
    injectMembersBindings.add(peopleService);
    injectMembersBindings.add(errorMessageService);
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(mixPanelService);
    injectMembersBindings.add(logService);
    injectMembersBindings.add(exceptionTrackingService);
    // The set holds the same bindings attach() stored, so a new injected field must be added in
    // attach(), here and in injectMembers() together, or it will go unvalidated or stay
    // unassigned.
    injectMembersBindings.add(goToSignupProvider);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(LogInView object) {
    // Assignment works only because LogInView declares these fields package-private and this
    // adapter sits in the same package; making a field private would break this class.
    object.authenticationService = authenticationService.get();
    object.oneTimePasswordPromptService = oneTimePasswordPromptService.get();
    object.authHttpStatusErrorMessageTransformer = authHttpStatusErrorMessageTransformer.get();
    object.newUserSessionEvent = newUserSessionEvent.get();
    object.websiteHyperlinkConfigService = websiteHyperlinkConfigService.get();
    object.showWalmartHyperlinkPromptEvent = showWalmartHyperlinkPromptEvent.get();
    object.notificationsService = notificationsService.get();
    object.hideKeyboardEvent = hideKeyboardEvent.get();
    object.updateWidgetService = updateWidgetService.get();
    object.progressBarService = progressBarService.get();
    object.peopleService = peopleService.get();
    object.errorMessageService = errorMessageService.get();
    object.analyticsService = analyticsService.get();
    object.mixPanelService = mixPanelService.get();
    object.logService = logService.get();
    object.exceptionTrackingService = exceptionTrackingService.get();
    // Every listed field is set before this returns, so LogInView code that runs afterwards, such
    // as afterInjection(), can use any of these services.
    object.goToSignupProvider = goToSignupProvider.get();
  }
}
