/*
 * PersistentEvent carrying the transaction id it was created with; the id is set once in the
 * constructor, has no setter, and may be null.
 */
package com.lorletro.android.mobilesite.event;

import com.lorletro.android.common.event.PersistentEvent;

public class SendFlowCompletedEvent extends PersistentEvent {

    private static final long serialVersionUID = 1L;
    private String transactionId;

    public SendFlowCompletedEvent(String transactionId) {
        super();
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
