/*
 * Payload-free event bound as a singleton, so injections within one graph share a single instance.
 */
package com.lorletro.android.recipient.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipientRequestCancelledEvent extends Event {

    @Inject
    public RecipientRequestCancelledEvent() {
    }
}
