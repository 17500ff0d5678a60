/*
 * Singleton factory whose create call wraps the given payment source id in a new
 * PaymentSavedEvent.
 */
package com.lorletro.android.payment.event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentSavedEventFactory {

    @Inject
    public PaymentSavedEventFactory() {
    }

    public PaymentSavedEvent create(String id) {
        return new PaymentSavedEvent(id);
    }
}
