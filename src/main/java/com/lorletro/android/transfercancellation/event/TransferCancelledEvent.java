package com.lorletro.android.transfercancellation.event;

import com.lorletro.android.common.event.PersistentEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Represents the event that the users transfer has been successfully cancelled.
 */
@Singleton
public class TransferCancelledEvent extends PersistentEvent {
    /**
     * Changing this breaks reading back previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    @Inject
    public TransferCancelledEvent() {
    }

}
