/*
 * PersistentEvent with no data of its own. Dagger creates it through its injectable constructor,
 * and it is unscoped, so each injection gets a new instance.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.PersistentEvent;

import javax.inject.Inject;

public class AlertServiceEvent extends PersistentEvent {

    private static final long serialVersionUID = 1L;

    @Inject
    public AlertServiceEvent() {
    }
    
}
