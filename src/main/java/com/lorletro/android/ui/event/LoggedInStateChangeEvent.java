/*
 * Event carrying one login flag, fixed at construction and read back through isUserLoggedIn.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

public class LoggedInStateChangeEvent extends Event {
    private boolean isUserLoggedIn;

    public LoggedInStateChangeEvent(boolean isUserLoggedIn) {
        this.isUserLoggedIn = isUserLoggedIn;
    }

    public boolean isUserLoggedIn() {
        return isUserLoggedIn;
    }
}
