/*
 * Dagger binding that constructs the singleton NewOTPTask from four dependencies: the
 * authentication service, the toast service, Android Resources and LogOutEvent. attach resolves
 * each of them by key, and getDependencies lists all four as provision dependencies. get
 * constructs the task with them in declaration order, and no members injection follows.
 */
package com.lorletro.android.auth.task;

import android.content.res.Resources;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.service.ToastService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link NewOTPTask com.lorletro.android.auth.task.NewOTPTask}
 */
public final class NewOTPTask$$InjectAdapter
    extends Binding<NewOTPTask>
    implements Provider<NewOTPTask> {
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<ToastService> toastService;
  private Binding<Resources> resources;
  private Binding<LogOutEvent> logOutEvent;

  public NewOTPTask$$InjectAdapter() {
    // The true flag makes this binding a singleton, consistent with the class annotation.
    super("com.lorletro.android.auth.task.NewOTPTask", "members/com.lorletro.android.auth.task.NewOTPTask", true, NewOTPTask.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authenticationService = (Binding<AuthenticationServiceImpl>)linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", NewOTPTask.class);
    toastService = (Binding<ToastService>)linker.requestBinding("com.lorletro.android.ui.service.ToastService", NewOTPTask.class);
    // Resources is looked up by its Android class name, like any other keyed dependency in the
    // graph.
    resources = (Binding<Resources>)linker.requestBinding("android.content.res.Resources", NewOTPTask.class);
    logOutEvent = (Binding<LogOutEvent>)linker.requestBinding("com.lorletro.android.ui.event.LogOutEvent", NewOTPTask.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authenticationService);
    getBindings.add(toastService);
    getBindings.add(resources);
    getBindings.add(logOutEvent);
  }

  @Override
  public NewOTPTask get() {
    // Valid only after attach, since each binding field is set there.
    NewOTPTask result = new NewOTPTask(authenticationService.get(), toastService.get(), resources.get(), logOutEvent.get());
    return result;
  }

}
