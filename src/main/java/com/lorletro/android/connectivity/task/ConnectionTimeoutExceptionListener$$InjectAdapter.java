/*
 * Builds ConnectionTimeoutExceptionListener instances from two constructor dependencies. attach
 * must run first: it asks the Linker for both bindings and stores them in the fields.
 * getDependencies then reports them so the graph can link them, and get reads each binding and
 * passes the values to the constructor. The fields stay null until attach runs, so get depends on
 * that order.
 */
package com.lorletro.android.connectivity.task;

import com.lorletro.android.connectivity.service.ConnectionTimeoutService;
import com.lorletro.android.ui.model.ErrorMessage;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger injection adapter for the ConnectionTimeoutExceptionListener class.
 */
public final class ConnectionTimeoutExceptionListener$$InjectAdapter
    extends Binding<ConnectionTimeoutExceptionListener>
    implements Provider<ConnectionTimeoutExceptionListener>
{
    
    // Fields
    
    /** The binding for the {@code @ConnectionTimeout ErrorMessage} constructor parameter. */
    private Binding<ErrorMessage> errorMessage;
    /** The binding for the {@link ConnectionTimeoutService} constructor parameter. */
    private Binding<ConnectionTimeoutService> connectionTimeoutService;
    
    // Constructors
    
    /**
     * Create a new ConnectionTimeoutExceptionListener$$InjectAdapter.
     */
    public ConnectionTimeoutExceptionListener$$InjectAdapter() {
        // The keys name the class and its member injection; true requests singleton scoping,
        // matching the listener's @Singleton.
        super("com.lorletro.android.connectivity.task.ConnectionTimeoutExceptionListener", "members/com.lorletro.android.connectivity.task.ConnectionTimeoutExceptionListener", true, ConnectionTimeoutExceptionListener.class);
    }
    
    // Binding implementation
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        // Bind constructor parameters.
        errorMessage = (Binding<ErrorMessage>)linker.requestBinding("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", ConnectionTimeoutExceptionListener.class);
        // The ErrorMessage key above carries the qualifier prefix, so only an ErrorMessage bound
        // with @ConnectionTimeout matches. This service key is the bare type name. The listener
        // class is passed as the requester.
        connectionTimeoutService = (Binding<ConnectionTimeoutService>)linker.requestBinding("com.lorletro.android.connectivity.service.ConnectionTimeoutService", ConnectionTimeoutExceptionListener.class);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Inject the required bindings.
        getBindings.add(errorMessage);
        // Both go into getBindings because both are constructor arguments; injectMembersBindings
        // stays empty since the listener has no injected fields.
        getBindings.add(connectionTimeoutService);
    }
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unused")
    @Override
    public ConnectionTimeoutExceptionListener get() {
        // Arguments follow the constructor's order: the qualified message first, then the service.
        ConnectionTimeoutExceptionListener result = new ConnectionTimeoutExceptionListener(errorMessage.get(), connectionTimeoutService.get());
        return result;
    }
    
}
