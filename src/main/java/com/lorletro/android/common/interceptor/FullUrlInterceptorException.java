package com.lorletro.android.common.interceptor;

import org.springframework.web.client.RestClientException;

/**
 * Thrown when we have problems with the full URL.
 */
public class FullUrlInterceptorException extends RestClientException {
    /**
     * Extends RestClientException so it surfaces like other RestTemplate client errors.
     */
    public FullUrlInterceptorException(String message, Exception cause) {
        super(message, cause);
    }
}
