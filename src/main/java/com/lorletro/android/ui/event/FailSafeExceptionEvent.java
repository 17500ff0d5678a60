/*
 * PersistentEvent with no data of its own; the injectable constructor and @Singleton give one
 * instance per injector.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.PersistentEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FailSafeExceptionEvent extends PersistentEvent {
    private static final long serialVersionUID = 1L;

    @Inject
    public FailSafeExceptionEvent() {
    }
}
