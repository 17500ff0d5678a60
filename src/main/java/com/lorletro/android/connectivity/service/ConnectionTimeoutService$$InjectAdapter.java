/*
 * Supplies ConnectionTimeoutService instances through a Binding that is also a plain Provider. The
 * service takes no injected arguments or fields, so there is no attach or dependency step, and get
 * just calls the no-argument constructor.
 */
package com.lorletro.android.connectivity.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A Dagger injection adapter for the ConnectionTimeoutService class.
 */
public final class ConnectionTimeoutService$$InjectAdapter
    extends Binding<ConnectionTimeoutService>
    implements Provider<ConnectionTimeoutService>
{
    
    // Constructors
    
    /**
     * Create a new ConnectionTimeoutService$$InjectAdapter.
     */
    public ConnectionTimeoutService$$InjectAdapter() {
        // The first key looks the type up and the second names its member injection; true requests
        // singleton scoping, matching the service's @Singleton.
        super("com.lorletro.android.connectivity.service.ConnectionTimeoutService", "members/com.lorletro.android.connectivity.service.ConnectionTimeoutService", true, ConnectionTimeoutService.class);
    }
    
    // Binding implementation
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unused")
    @Override
    public ConnectionTimeoutService get() {
        ConnectionTimeoutService result = new ConnectionTimeoutService();
        return result;
    }
    
}
