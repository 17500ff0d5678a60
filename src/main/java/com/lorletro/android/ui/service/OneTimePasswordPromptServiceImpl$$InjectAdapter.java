/*
 * Supplies OneTimePasswordPromptServiceImpl instances to a Dagger graph. attach resolves bindings
 * for the four constructor arguments, getDependencies reports them, and get builds the service
 * from them, so attach must run before get.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.auth.task.NewOTPTask;
import com.lorletro.android.ui.event.LogOutEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link OneTimePasswordPromptServiceImpl} objects.
 * 
 */
public final class OneTimePasswordPromptServiceImpl$$InjectAdapter extends Binding<OneTimePasswordPromptServiceImpl> implements
		Provider<OneTimePasswordPromptServiceImpl> {
	private Binding<AnalyticsService> analyticsService;
	private Binding<LogOutEvent> logOutEvent;
	private Binding<NewOTPTask> newOTPTask;
	private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;

	@SuppressWarnings("unchecked")
	public OneTimePasswordPromptServiceImpl$$InjectAdapter() {
		super("com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl", "members/com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl", true,
				OneTimePasswordPromptServiceImpl.class);
	}

	@Override
	public void attach(final Linker linker) {
		analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService",
				OneTimePasswordPromptServiceImpl.class);
		logOutEvent = (Binding<LogOutEvent>) linker.requestBinding("com.lorletro.android.ui.event.LogOutEvent", OneTimePasswordPromptServiceImpl.class);
		newOTPTask = (Binding<NewOTPTask>) linker.requestBinding("com.lorletro.android.auth.task.NewOTPTask", OneTimePasswordPromptServiceImpl.class);
		// Requests a Provider of builders rather than a single builder, so the service can ask for
		// a builder each time it shows a dialog. The key spells out the full generic type.
		alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>",
				OneTimePasswordPromptServiceImpl.class);
	}

	@Override
	public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
		// Only constructor dependencies are listed. The service has no injected fields, so
		// injectMembersBindings is left untouched.
		getBindings.add(analyticsService);
		getBindings.add(logOutEvent);
		getBindings.add(newOTPTask);
		getBindings.add(alertEventBuilderProvider);
	}

	@Override
	public OneTimePasswordPromptServiceImpl get() {
		// alertEventBuilderProvider.get() returns the Provider itself, not a builder. The
		// arguments follow the constructor's parameter order.
		OneTimePasswordPromptServiceImpl result =
				new OneTimePasswordPromptServiceImpl(analyticsService.get(), logOutEvent.get(), newOTPTask.get(), alertEventBuilderProvider.get());
		return result;
	}
}
