/*
 * Dagger binding that both constructs AuthorizationRefreshErrorMessageHandler and injects the
 * fields its superclass declares. attach resolves three constructor dependencies plus a
 * members-only binding for ErrorMessageHandler. getDependencies lists the three under provision
 * and the superclass binding under members injection. get builds the handler and then calls
 * injectMembers, so superclass field injection always follows construction.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.ui.service.BlockingErrorMessageService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.ErrorMessageHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link AuthorizationRefreshErrorMessageHandler
 * com.lorletro.android.auth.task.AuthorizationRefreshErrorMessageHandler}
 */
public final class AuthorizationRefreshErrorMessageHandler$$InjectAdapter
    extends Binding<AuthorizationRefreshErrorMessageHandler>
    implements Provider<AuthorizationRefreshErrorMessageHandler>, MembersInjector<AuthorizationRefreshErrorMessageHandler> {
  private Binding<AuthenticationExceptionListener> authenticationExceptionListener;
  private Binding<ProgressBarServiceImpl> progressBarService;
  private Binding<BlockingErrorMessageService> errorMessageService;
  /**
   * Holds the superclass's members binding; it is used only to fill fields, never to create an
   * ErrorMessageHandler.
   */
  private Binding<ErrorMessageHandler> supertype;

  public AuthorizationRefreshErrorMessageHandler$$InjectAdapter() {
    // The true flag makes this a singleton binding, in line with the class's @Singleton
    // annotation.
    super("com.lorletro.android.auth.task.AuthorizationRefreshErrorMessageHandler", "members/com.lorletro.android.auth.task.AuthorizationRefreshErrorMessageHandler", true, AuthorizationRefreshErrorMessageHandler.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authenticationExceptionListener = (Binding<AuthenticationExceptionListener>)linker.requestBinding("com.lorletro.android.auth.task.AuthenticationExceptionListener", AuthorizationRefreshErrorMessageHandler.class);
    progressBarService = (Binding<ProgressBarServiceImpl>)linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AuthorizationRefreshErrorMessageHandler.class);
    errorMessageService = (Binding<BlockingErrorMessageService>)linker.requestBinding("com.lorletro.android.ui.service.BlockingErrorMessageService", AuthorizationRefreshErrorMessageHandler.class);
    // The "members/" prefix on the key requests field injection for the superclass rather than a
    // way to construct it.
    supertype = (Binding<ErrorMessageHandler>)linker.requestBinding("members/com.lorletro.android.ui.task.ErrorMessageHandler", AuthorizationRefreshErrorMessageHandler.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authenticationExceptionListener);
    getBindings.add(progressBarService);
    getBindings.add(errorMessageService);
    // Listed as a members-injection dependency because it is used only by injectMembers, not by
    // the constructor call.
    injectMembersBindings.add(supertype);
  }

  @Override
  public AuthorizationRefreshErrorMessageHandler get() {
    AuthorizationRefreshErrorMessageHandler result = new AuthorizationRefreshErrorMessageHandler(authenticationExceptionListener.get(), progressBarService.get(), errorMessageService.get());
    // Constructor injection alone would leave the superclass's injected fields unset; this fills
    // them before the instance is handed out.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AuthorizationRefreshErrorMessageHandler object) {
    // Delegates entirely to the superclass binding, since the handler's own shown code declares no
    // injected fields beyond its constructor.
    supertype.injectMembers(object);
  }

}
