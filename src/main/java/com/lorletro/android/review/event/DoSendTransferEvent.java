/*
 * A data-free event whose injectable constructor lets Dagger build it once and share that
 * instance.
 */
package com.lorletro.android.review.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DoSendTransferEvent extends Event {

  @Inject
  public DoSendTransferEvent() {
  }

}
