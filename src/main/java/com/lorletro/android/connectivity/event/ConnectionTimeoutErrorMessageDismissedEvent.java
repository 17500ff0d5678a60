/*
 * Singleton event with no state of its own, which the graph builds and shares through its @Inject
 * constructor.
 */
package com.lorletro.android.connectivity.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectionTimeoutErrorMessageDismissedEvent extends Event {

  @Inject
  public ConnectionTimeoutErrorMessageDismissedEvent() {
  }
}
