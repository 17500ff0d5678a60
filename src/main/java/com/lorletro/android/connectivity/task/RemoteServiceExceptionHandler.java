package com.lorletro.android.connectivity.task;

import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent;
import com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler;

/*
 * If the app is running, the RemoteServiceExceptionHandler delegates to the wrapped error message handler. 
 * If the app is running in the background, this handler saves the exception and handles it once the event arrives.
 */

public class RemoteServiceExceptionHandler implements AsyncExceptionHandler {
    private EnhancedErrorMessageExceptionHandler errorMessageExceptionHandler;
    private BackgroundWatcher backgroundWatcher;
    private RemoteServiceExceptionHandlerEvent remoteServiceExceptionHandlerEvent;
    private EventBusWrapper eventBus;

    // Holds the exception that occurred while the app was running in the background.
    Exception savedException = null;
    /**
     * Only one exception and task are kept. A second background exception before the event arrives
     * overwrites the first, so only the latest is handled.
     */
    AsyncDelegateTaskPrototype savedTaskPrototype = null;

    public RemoteServiceExceptionHandler(
        EnhancedErrorMessageExceptionHandler errorMessageExceptionHandler,
        BackgroundWatcher backgroundWatcher, 
        RemoteServiceExceptionHandlerEvent remoteServiceExceptionHandlerEvent, 
        EventBusWrapper eventBus) {
        this.errorMessageExceptionHandler = errorMessageExceptionHandler;
        this.backgroundWatcher = backgroundWatcher;
        this.remoteServiceExceptionHandlerEvent = remoteServiceExceptionHandlerEvent;
        this.eventBus = eventBus;
    }

    /**
     * When the watcher is active, the exception is deferred rather than shown, but it is reported
     * as handled only if the wrapped handler can handle it.
     */
    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        
        boolean exceptionWasHandled = false;
        
        // Normal operation when the app is running.
        if (!backgroundWatcher.isActive()) {
            exceptionWasHandled = errorMessageExceptionHandler.handleException(exception, taskPrototype); 
        }
        else {
            // If the exception can be handled, save it so it is handled later.
            if (errorMessageExceptionHandler.canHandleException(exception))  {  
                savedException = exception;
                savedTaskPrototype = taskPrototype;
                
                // The event is posted before this handler registers. onEventMainThread therefore
                // receives it only if the bus delivers it after registration, for example as a
                // sticky or later-dispatched event.
                remoteServiceExceptionHandlerEvent.post();
                
                // Register with the EventBus so the saved exception is handled and reset later.
                eventBus.register(this);
                
                // Returning true tells the caller that the exception has been consumed even though
                // it is displayed later.
                exceptionWasHandled = true;
            } 
            else {
                // This handler can't handle the exception; leave it to another handler.
                exceptionWasHandled = false;
            }
        }
        
        return exceptionWasHandled;
    }

    // Handles the saved exception, then resets the savedException and savedTaskPrototype fields.
    public void onEventMainThread(RemoteServiceExceptionHandlerEvent e) { 
        // Both fields are checked because they are always set together. After handling, they are
        // cleared so a repeated event does not show the error twice.
        if (savedException != null && savedTaskPrototype != null) {
            errorMessageExceptionHandler.handleException(savedException, savedTaskPrototype);
            savedException = null;
            savedTaskPrototype = null; 
        }
        
        // Unregister to bring this RemoteServiceExceptionHandler back to its normal state.
        eventBus.unregister(this);
    }
}
