/*
 * Dagger binding that builds OneTimePasswordExceptionHandler by constructor injection. The false
 * flag in the constructor means the binding is not a singleton, so each get() returns a new
 * handler. attach must run before get, because it fills the four binding fields that get
 * dereferences. getDependencies reports those same four bindings to the graph.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link OneTimePasswordExceptionHandler}.
 */
public final class OneTimePasswordExceptionHandler$$InjectAdapter extends Binding<OneTimePasswordExceptionHandler> implements Provider<OneTimePasswordExceptionHandler> {
  private Binding<ProgressBarServiceImpl> progressBarService;
  private Binding<OneTimePasswordPromptServiceImpl> oneTimePasswordPromptServiceImpl;
  private Binding<OneTimePasswordOnSubmitListener.Factory> onSubmitListenerFactory;
  private Binding<AuthDialogOnDismissListener.Factory> onDismissListenerFactory;

  public OneTimePasswordExceptionHandler$$InjectAdapter() {
    super("com.lorletro.android.auth.task.OneTimePasswordExceptionHandler", "members/com.lorletro.android.auth.task.OneTimePasswordExceptionHandler", false, OneTimePasswordExceptionHandler.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each lookup uses the dependency's fully qualified class name as its key and names the
    // handler class as the requester, which the linker can cite if a binding is missing.
    progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", OneTimePasswordExceptionHandler.class);
    oneTimePasswordPromptServiceImpl = (Binding<OneTimePasswordPromptServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl", OneTimePasswordExceptionHandler.class);
    // Nested factory interfaces are keyed by their binary name with a dollar sign, which matches
    // Class.getName for a member type.
    onSubmitListenerFactory = (Binding<OneTimePasswordOnSubmitListener.Factory>) linker.requestBinding("com.lorletro.android.auth.task.OneTimePasswordOnSubmitListener$Factory", OneTimePasswordExceptionHandler.class);
    onDismissListenerFactory = (Binding<AuthDialogOnDismissListener.Factory>) linker.requestBinding("com.lorletro.android.auth.task.AuthDialogOnDismissListener$Factory", OneTimePasswordExceptionHandler.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(progressBarService);
    getBindings.add(oneTimePasswordPromptServiceImpl);
    getBindings.add(onSubmitListenerFactory);
    getBindings.add(onDismissListenerFactory);
  }

  @Override
  public OneTimePasswordExceptionHandler get() {
    // Argument order must match the handler's constructor: progress bar service, prompt service,
    // submit-listener factory, dismiss-listener factory.
    OneTimePasswordExceptionHandler result = new OneTimePasswordExceptionHandler(progressBarService.get(), oneTimePasswordPromptServiceImpl.get(), onSubmitListenerFactory.get(), onDismissListenerFactory.get());
    return result;
  }

}
