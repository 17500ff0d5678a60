/*
 * Event with no data, made injectable and singleton so that every request receives one shared
 * object.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HideKeyboardEvent extends Event {

    @Inject
    public HideKeyboardEvent() {
    }
}
