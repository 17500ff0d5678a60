/*
 * Dagger 1 binding that builds the singleton AuthorizationExceptionHandler through its
 * constructor. attach must run before get. attach looks up one binding per constructor parameter
 * by key, and getDependencies reports those same ten bindings to the graph. get then asks each
 * binding for an instance and passes them in the constructor's parameter order.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.alert.listener.BlockingButtonListenerFactory;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.auth.event.AuthorizationExceptionHandlerEvent;
import com.lorletro.android.auth.service.AuthErrorService;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.ui.service.PasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for {@code AuthorizationExceptionHandler}.
 */
public final class AuthorizationExceptionHandler$$InjectAdapter extends Binding<AuthorizationExceptionHandler>
		implements Provider<AuthorizationExceptionHandler> {

	/**
	 * There is one binding per constructor parameter; each stays null until attach runs, so
	 * calling get before attach throws NullPointerException.
	 */
	private Binding<AuthErrorService> authErrorService;
	private Binding<AuthorizationExceptionHandlerEvent> authorizationExceptionHandlerEvent;
	private Binding<AuthorizationServiceImpl> authorizationService;
	private Binding<BackgroundWatcher> backgroundWatcher;
	private Binding<BlockingButtonListenerFactory> blockingButtonListenerFactory;
	private Binding<EventBusWrapper> eventBus;
	/**
	 * These are bindings for factories rather than for listeners, because the handler creates
	 * fresh listeners for each prompt.
	 */
	private Binding<AuthDialogOnDismissListener.Factory> onDismissListenerFactory;
	private Binding<AuthorizationRefreshOnSubmitListener.Factory> onSubmitListenerFactory;
	private Binding<PasswordPromptServiceImpl> passwordPromptService;
	private Binding<ProgressBarServiceImpl> progressBarService;

	/**
	 * Creates a new binding for {@code AuthorizationExceptionHandler}.
	 */
	public AuthorizationExceptionHandler$$InjectAdapter() {
	  // The arguments are the provide key, the members-injection key, a singleton flag set to true
	  // to match the class's @Singleton, and the class that requires the dependencies.
	  super("com.lorletro.android.auth.task.AuthorizationExceptionHandler", "members/com.lorletro.android.auth.task.AuthorizationExceptionHandler", true, AuthorizationExceptionHandler.class);
	}

	/**
	 * Requests the bindings of the constructor dependencies from the linker.
	 */
	@Override
	public void attach(Linker linker) {
		// Each key is the fully qualified name of the dependency type, and the class passed second
		// is recorded as the one that requires it.
		progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AuthorizationExceptionHandler.class);
		passwordPromptService = (Binding<PasswordPromptServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.PasswordPromptServiceImpl", AuthorizationExceptionHandler.class);
		authorizationService = (Binding<AuthorizationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthorizationServiceImpl", AuthorizationExceptionHandler.class);
		authErrorService = (Binding<AuthErrorService>) linker.requestBinding("com.lorletro.android.auth.service.AuthErrorService", AuthorizationExceptionHandler.class);
		// Nested Factory interfaces are keyed by their binary name with '$', not by the dotted
		// source name.
		onSubmitListenerFactory = (Binding<AuthorizationRefreshOnSubmitListener.Factory>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationRefreshOnSubmitListener$Factory", AuthorizationExceptionHandler.class);
		onDismissListenerFactory = (Binding<AuthDialogOnDismissListener.Factory>) linker.requestBinding("com.lorletro.android.auth.task.AuthDialogOnDismissListener$Factory", AuthorizationExceptionHandler.class);
		backgroundWatcher = (Binding<BackgroundWatcher>) linker.requestBinding("com.lorletro.android.app.service.BackgroundWatcher", AuthorizationExceptionHandler.class);
		eventBus = (Binding<EventBusWrapper>) linker.requestBinding("com.lorletro.android.common.event.EventBusWrapper", AuthorizationExceptionHandler.class);
		authorizationExceptionHandlerEvent = (Binding<AuthorizationExceptionHandlerEvent>) linker.requestBinding("com.lorletro.android.auth.event.AuthorizationExceptionHandlerEvent", AuthorizationExceptionHandler.class);
		blockingButtonListenerFactory = (Binding<BlockingButtonListenerFactory>) linker.requestBinding("com.lorletro.android.alert.listener.BlockingButtonListenerFactory", AuthorizationExceptionHandler.class);
	}

	/**
	 * Adds the constructor dependencies to {@code getBindings}.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Lists every binding from attach so the graph can validate and link them; the
		// members-injection set is left untouched because the handler has no injected fields.
		getBindings.add(progressBarService);
		getBindings.add(passwordPromptService);
		getBindings.add(authorizationService);
		getBindings.add(authErrorService);
		getBindings.add(onSubmitListenerFactory);
		getBindings.add(onDismissListenerFactory);
		getBindings.add(backgroundWatcher);
		getBindings.add(eventBus);
		getBindings.add(authorizationExceptionHandlerEvent);
		getBindings.add(blockingButtonListenerFactory);
	}
		
	/**
	 * Returns a fully-injected instance of {@code AuthorizationExceptionHandler}.
	 *
	 * @return fully-injected instance of {@code AuthorizationExceptionHandler}.
	 */
	@Override
	public AuthorizationExceptionHandler get() {
		// Argument order follows the constructor's parameter list, not the field declaration
		// order; each get may return a shared or a new instance, depending on that dependency's
		// own binding.
		AuthorizationExceptionHandler result = new AuthorizationExceptionHandler(progressBarService.get(), passwordPromptService.get(), authorizationService.get(), authErrorService.get(), onSubmitListenerFactory.get(), onDismissListenerFactory.get(), backgroundWatcher.get(), eventBus.get(), authorizationExceptionHandlerEvent.get(), blockingButtonListenerFactory.get());
		return result;
	}

}
