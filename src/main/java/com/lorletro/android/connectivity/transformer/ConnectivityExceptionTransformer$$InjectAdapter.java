/*
 * Supplies ConnectivityExceptionTransformer instances; with no injected constructor arguments or
 * fields, get is the only step and just calls the no-argument constructor.
 */
package com.lorletro.android.connectivity.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A Dagger injection adapter for the ConnectivityExceptionTransformer class.
 */
public final class ConnectivityExceptionTransformer$$InjectAdapter
    extends Binding<ConnectivityExceptionTransformer>
    implements Provider<ConnectivityExceptionTransformer>
{
    
    // Constructors
    
    /**
     * Create a new ConnectivityExceptionTransformer$$InjectAdapter.
     */
    public ConnectivityExceptionTransformer$$InjectAdapter() {
        // The provide key is the class name and the members key adds the "members/" prefix; true
        // requests singleton scoping to match the class's @Singleton.
        super("com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer", "members/com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer", true, ConnectivityExceptionTransformer.class);
    }
    
    // Binding implementation
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unused")
    @Override
    public ConnectivityExceptionTransformer get() {
        ConnectivityExceptionTransformer result = new ConnectivityExceptionTransformer();
        return result;
    }
    
}
