/*
 * Lets Dagger build PostSignUpService through its constructor. attach resolves a binding for each
 * of the nine constructor parameters, getDependencies lists them as provision dependencies, and
 * get calls each binding and passes the results to the constructor. No members injector is offered
 * because the service takes everything through its constructor. attach has to run before get, or
 * the binding fields are still null.
 */
package com.lorletro.android.postsignup.service;

import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.service.EmailAppService;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.postsignup.event.PostSignUpCallUsEvent;
import com.lorletro.android.postsignup.event.PostSignUpLogInEvent;
import com.lorletro.android.ui.service.AlertService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PostSignUpService$$InjectAdapter extends Binding<PostSignUpService> implements Provider<PostSignUpService> {
  private Binding<PackageManager> packageManager;
  private Binding<Resources> resources;
  private Binding<IntentFactory> intentFactory;
  private Binding<EmailAppService> postSignUpEmailService;
  private Binding<AlertService> alertService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<LogServiceImpl> logService;
  private Binding<PostSignUpCallUsEvent> postSignUpCallUsEvent;
  private Binding<PostSignUpLogInEvent> postSignUpLogInEvent;

  public PostSignUpService$$InjectAdapter() {
    // true marks this binding as a singleton, matching @Singleton on the class, so the graph keeps
    // one shared service.
    super("com.lorletro.android.postsignup.service.PostSignUpService", "members/com.lorletro.android.postsignup.service.PostSignUpService", true, PostSignUpService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names. Each request records PostSignUpService as the class
    // needing it, so the linker can name that class when a binding can't be found.
    packageManager = (Binding<PackageManager>) linker.requestBinding("android.content.pm.PackageManager", PostSignUpService.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PostSignUpService.class);
    intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", PostSignUpService.class);
    postSignUpEmailService = (Binding<EmailAppService>) linker.requestBinding("com.lorletro.android.app.service.EmailAppService", PostSignUpService.class);
    alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", PostSignUpService.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", PostSignUpService.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", PostSignUpService.class);
    postSignUpCallUsEvent = (Binding<PostSignUpCallUsEvent>) linker.requestBinding("com.lorletro.android.postsignup.event.PostSignUpCallUsEvent", PostSignUpService.class);
    postSignUpLogInEvent = (Binding<PostSignUpLogInEvent>) linker.requestBinding("com.lorletro.android.postsignup.event.PostSignUpLogInEvent", PostSignUpService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go in the get set, not the members set, because their values are handed to the
    // constructor.
    getBindings.add(packageManager);
    getBindings.add(resources);
    getBindings.add(intentFactory);
    getBindings.add(postSignUpEmailService);
    getBindings.add(alertService);
    getBindings.add(analyticsService);
    getBindings.add(logService);
    getBindings.add(postSignUpCallUsEvent);
    getBindings.add(postSignUpLogInEvent);
  }

  @Override
  public PostSignUpService get() {
    // Arguments follow the constructor's parameter order; since all nine types differ, a wrong
    // order fails to compile rather than mixing up values.
    PostSignUpService result = new PostSignUpService(packageManager.get(), resources.get(), intentFactory.get(), postSignUpEmailService.get(), alertService.get(), analyticsService.get(), logService.get(), postSignUpCallUsEvent.get(), postSignUpLogInEvent.get());
    return result;
  }
}
