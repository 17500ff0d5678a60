package com.lorletro.android.auth.event;

import com.lorletro.android.common.event.PersistentEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
* Base Java Representation of an Authorization Exception within the Entire App.
*/
@Singleton
public class AuthorizationExceptionHandlerEvent extends PersistentEvent {

    /**
     * Singleton scope means every injection point receives this one shared event instance.
     */
    @Inject
    public AuthorizationExceptionHandlerEvent() {
    }

    private static final long serialVersionUID = 1L;
}
