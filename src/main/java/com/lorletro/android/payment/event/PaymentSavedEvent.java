/*
 * Persistent event that carries the id of a saved payment source, set once at construction.
 */
package com.lorletro.android.payment.event;

import com.lorletro.android.common.event.PersistentEvent;

public class PaymentSavedEvent extends PersistentEvent {

    /**
     * A fixed serialVersionUID keeps serialized events readable across builds while the fields
     * stay the same.
     */
    private static final long serialVersionUID = 1L;
    private final String paymentSourceId;

    public PaymentSavedEvent(String paymentSourceId) {
        this.paymentSourceId = paymentSourceId;
    }

    public String getPaymentSourceId() {
        return paymentSourceId;
    }
}
