/*
 * Singleton injectable event that extends PersistentEvent and adds no fields of its own.
 */
package com.lorletro.android.connectivity.event;

import com.lorletro.android.common.event.PersistentEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteServiceExceptionHandlerEvent extends PersistentEvent {
  /**
   * If instances are serialized, changing this value makes previously written copies unreadable.
   */
  private static final long serialVersionUID = 1L;

  @Inject
  public RemoteServiceExceptionHandlerEvent() {
  }
}
