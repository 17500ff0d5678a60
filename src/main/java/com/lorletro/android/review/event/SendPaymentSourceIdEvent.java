/*
 * An event carrying one payment source id, set once in the constructor and exposed only through a
 * getter.
 */
package com.lorletro.android.review.event;

import com.lorletro.android.common.event.Event;

public class SendPaymentSourceIdEvent extends Event {
  private String paymentSourceId;

  public SendPaymentSourceIdEvent(String paymentSourceId) {
    this.paymentSourceId = paymentSourceId;
  }

  public String getPaymentSourceId() {
    return paymentSourceId;
  }
}
