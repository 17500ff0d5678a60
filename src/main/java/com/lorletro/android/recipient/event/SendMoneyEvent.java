/*
 * Event holding a Guava Optional of Recipient; handlers must check isPresent before get, since get
 * on an absent Optional throws IllegalStateException.
 */
package com.lorletro.android.recipient.event;

import com.google.common.base.Optional;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.users.model.Recipient;

public class SendMoneyEvent extends Event {
    private Optional<Recipient> recipient;

    public SendMoneyEvent(Optional<Recipient> recipient) {
        this.recipient = recipient;
    }

    public Optional<Recipient> getRecipient() {
        return recipient;
    }
}
