package com.lorletro.android.auth.task;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.auth.transformer.AuthHttpStatusErrorMessageTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for {@code AuthenticationExceptionListener}.
 */
public final class AuthenticationExceptionListener$$InjectAdapter extends Binding<AuthenticationExceptionListener>
		implements Provider<AuthenticationExceptionListener> {

	private Binding<AnalyticsService> analyticsService;
	private Binding<AuthHttpStatusErrorMessageTransformer> authHttpStatusErrorMessageTransformer;

	/**
	 * Creates a new binding for {@code AuthenticationExceptionListener}.
	 */
	public AuthenticationExceptionListener$$InjectAdapter() {
	  // The third argument true makes this binding a singleton, matching the @Singleton
	  // annotation.
	  super("com.lorletro.android.auth.task.AuthenticationExceptionListener", "members/com.lorletro.android.auth.task.AuthenticationExceptionListener", true, AuthenticationExceptionListener.class);
	}

	/**
	 * Requests the bindings of the constructor dependencies from the linker.
	 */
	@Override
	public void attach(Linker linker) {
		// Requested in constructor order; each key string must equal the dependency's fully
		// qualified name.
		authHttpStatusErrorMessageTransformer = (Binding<AuthHttpStatusErrorMessageTransformer>) linker.requestBinding("com.lorletro.android.auth.transformer.AuthHttpStatusErrorMessageTransformer", AuthenticationExceptionListener.class);
		analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AuthenticationExceptionListener.class);
	}

	/**
	 * Adds the constructor dependencies to {@code getBindings}.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Declares the constructor dependencies so the linker resolves them before get() runs.
		getBindings.add(authHttpStatusErrorMessageTransformer);
		getBindings.add(analyticsService);
	}
		
	/**
	 * Returns a fully-injected instance of {@code AuthenticationExceptionListener}.
	 *
	 * @return fully-injected instance of {@code AuthenticationExceptionListener}.
	 */
	@Override
	public AuthenticationExceptionListener get() {
		// Argument order must follow the constructor, transformer first and analytics second, not
		// the field order above.
		AuthenticationExceptionListener result = new AuthenticationExceptionListener(authHttpStatusErrorMessageTransformer.get(), analyticsService.get());
		return result;
	}

}
