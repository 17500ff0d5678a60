/*
 * PersistentEvent carrying one flag, fixed at construction, that tells listeners whether the
 * failure was an interruption; no setter can change it.
 */
package com.lorletro.android.mobilesite.event;

import com.lorletro.android.common.event.PersistentEvent;

public class SendFlowFailedEvent extends PersistentEvent {

    private static final long serialVersionUID = 1L;
    private boolean isInterruption;

    public SendFlowFailedEvent(boolean isInterruption) {
        super();
        this.isInterruption = isInterruption;
    }

    public boolean isInterruption() {
        return isInterruption;
    }

}
