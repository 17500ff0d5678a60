/*
 * Singleton event with no state of its own, injectable through its empty no-argument constructor.
 */
package com.lorletro.android.transfercancellation.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransferCancellationConfirmedEvent extends Event {

    @Inject
    public TransferCancellationConfirmedEvent() {

    }

}
