/*
 * Parameterless singleton Event that carries no data, so posting it serves as a plain signal.
 */
package com.lorletro.android.alert.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DismissAlertEvent extends Event {

    @Inject
    public DismissAlertEvent() {
    }

}
