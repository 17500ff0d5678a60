/*
 * Event carrying a single validity flag for a payment source, fixed at construction and read
 * through isPaymentSourceValid.
 */
package com.lorletro.android.paywith.event;

import com.lorletro.android.common.event.Event;

public class PaymentSourceSelectedEvent extends Event {

	private boolean paymentSourceIsValid;

	public PaymentSourceSelectedEvent(boolean paymentSourceIsValid) {
		this.paymentSourceIsValid = paymentSourceIsValid;
	}

	public boolean isPaymentSourceValid() {
		return paymentSourceIsValid;
	}
}
