/*
 * Supplies RemoteServiceExceptionListener instances. The listener takes no constructor arguments,
 * so there is nothing to attach or report as a dependency, and get just constructs it.
 */
package com.lorletro.android.connectivity.task;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A Dagger injection adapter for the RemoteServiceExceptionListener class.
 */
public final class RemoteServiceExceptionListener$$InjectAdapter
    extends Binding<RemoteServiceExceptionListener>
    implements Provider<RemoteServiceExceptionListener>
{
    
    // Constructors
    
    /**
     * Create a new RemoteServiceExceptionListener$$InjectAdapter.
     */
    public RemoteServiceExceptionListener$$InjectAdapter() {
        // true requests singleton scoping, consistent with the listener's @Singleton; the members
        // key covers its member injection.
        super("com.lorletro.android.connectivity.task.RemoteServiceExceptionListener", "members/com.lorletro.android.connectivity.task.RemoteServiceExceptionListener", true, RemoteServiceExceptionListener.class);
    }
    
    // Binding implementation
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unused")
    @Override
    public RemoteServiceExceptionListener get() {
        RemoteServiceExceptionListener result = new RemoteServiceExceptionListener();
        return result;
    }
    
}
