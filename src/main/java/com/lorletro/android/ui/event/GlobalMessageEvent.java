package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import org.springframework.http.HttpStatus;

/**
 * A message for the whole form, shown above its fields, for a server answer with the given status.
 */
public class GlobalMessageEvent extends Event {

    private final HttpStatus statusCode;
    private final CharSequence message;

    /**
     * Neither argument is checked, so null is kept as given.
     */
    public GlobalMessageEvent(HttpStatus statusCode, CharSequence message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public HttpStatus getStatusCode() {
        return statusCode;
    }

    public CharSequence getMessage() {
        return message;
    }
}
