package com.lorletro.android.auth.service;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for {@code OTPAuthorizationProvider}.
 */
public final class OTPAuthorizationProvider$$InjectAdapter extends Binding<OTPAuthorizationProvider>
		implements Provider<OTPAuthorizationProvider> {

	private Binding<AuthorizationServiceImpl> authorizationService;
	private Binding<LogServiceImpl> logService;

	/**
	 * Creates a new binding for {@code OTPAuthorizationProvider}.
	 */
	public OTPAuthorizationProvider$$InjectAdapter() {
	  // The third argument false marks this binding as not a singleton, so each get() builds a new
	  // provider.
	  super("com.lorletro.android.auth.service.OTPAuthorizationProvider", "members/com.lorletro.android.auth.service.OTPAuthorizationProvider", false, OTPAuthorizationProvider.class);
	}

	/**
	 * Requests the bindings of the constructor dependencies from the linker.
	 */
	@Override
	public void attach(Linker linker) {
		// The key strings must match the fully qualified class names exactly, or linking fails for
		// this dependency.
		authorizationService = (Binding<AuthorizationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthorizationServiceImpl", OTPAuthorizationProvider.class);
		logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", OTPAuthorizationProvider.class);
	}

	/**
	 * Adds the constructor dependencies to {@code getBindings}.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both constructor dependencies are reported so the linker can check them before get() is
		// called.
		getBindings.add(authorizationService);
		getBindings.add(logService);
	}
		
	/**
	 * Returns a fully-injected instance of {@code OTPAuthorizationProvider}.
	 *
	 * @return fully-injected instance of {@code OTPAuthorizationProvider}.
	 */
	@Override
	public OTPAuthorizationProvider get() {
		// Only valid after attach has run; otherwise the binding fields are still null.
		OTPAuthorizationProvider result = new OTPAuthorizationProvider(authorizationService.get(), logService.get());
		return result;
	}

}
