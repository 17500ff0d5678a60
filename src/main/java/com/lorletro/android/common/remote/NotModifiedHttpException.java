/*
 * A RestClientException subtype that carries only a message.
 */
package com.lorletro.android.common.remote;

import org.springframework.web.client.RestClientException;

public class NotModifiedHttpException extends RestClientException {
    public NotModifiedHttpException(String msg) {
        super(msg);
    }
}
