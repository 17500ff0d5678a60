/*
 * Event that carries one Recipient, stored as given and returned by getRecipient to whichever
 * subscriber handles it.
 */
package com.lorletro.android.recipient.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.users.model.Recipient;

public class ShowStatusEvent extends Event {
    private Recipient recipient;

    public ShowStatusEvent(Recipient recipient) {
        this.recipient = recipient;
    }

    public Recipient getRecipient() {
        return recipient;
    }
}
