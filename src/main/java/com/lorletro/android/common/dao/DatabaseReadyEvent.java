package com.lorletro.android.common.dao;

import com.lorletro.android.common.event.PersistentEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <p/>
 * Posts when the database copy is done and ready for usage.
 */
@Singleton
public class DatabaseReadyEvent extends PersistentEvent {

  private static final long serialVersionUID = 1L;

  /**
   * As a singleton, every injection point receives the same event instance.
   */
  @Inject
  public DatabaseReadyEvent() {
    super();
  }

}
