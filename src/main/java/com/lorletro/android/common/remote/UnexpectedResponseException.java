/*
 * Unchecked Spring REST client exception with a message and a cause, thrown by
 * UnexpectedResponseExtractor when a response cannot be converted to the requested type.
 */
package com.lorletro.android.common.remote;

import org.springframework.web.client.RestClientException;

public class UnexpectedResponseException extends RestClientException {
    private static final long serialVersionUID = 1L;
    public UnexpectedResponseException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
