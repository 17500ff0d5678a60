/*
 * Repeatable event that keeps the Exception given at construction and returns it from
 * getException; nothing here checks it for null.
 */
package com.lorletro.android.recipient.event;

import com.lorletro.android.common.event.RepeatableEvent;

public class RecipientRequestFailureEvent extends RepeatableEvent {
    private Exception exception;

    public RecipientRequestFailureEvent(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
