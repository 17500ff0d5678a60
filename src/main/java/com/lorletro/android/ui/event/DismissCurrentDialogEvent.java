/*
 * Singleton Event with no data of its own, built by Dagger through its injectable no-argument
 * constructor.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DismissCurrentDialogEvent extends Event {

    @Inject
    public DismissCurrentDialogEvent() {
    }

}
