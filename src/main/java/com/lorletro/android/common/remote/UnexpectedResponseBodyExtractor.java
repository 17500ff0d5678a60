/*
 * Reads an HTTP response body into one string by feeding it line by line to a new listener and
 * returning the text that listener collected.
 */
package com.lorletro.android.common.remote;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.springframework.http.client.ClientHttpResponse;

@Singleton
public class UnexpectedResponseBodyExtractor {
    private ResponseBodyExtractor responseBodyExtractor;
    /**
     * A provider rather than a listener, because the listener accumulates text and must not carry
     * lines over from an earlier response.
     */
    private Provider<UnexpectedResponseBodyLineReaderListener> lineReaderListenerProvider;

    @Inject
    public UnexpectedResponseBodyExtractor(ResponseBodyExtractor responseBodyExtractor,
                                    Provider<UnexpectedResponseBodyLineReaderListener> lineReaderListenerProvider) {
        this.responseBodyExtractor = responseBodyExtractor;
        this.lineReaderListenerProvider = lineReaderListenerProvider;
    }

    public String extractBody(ClientHttpResponse response) {
        // The listener binding is not a singleton, so each call starts with an empty listener.
        UnexpectedResponseBodyLineReaderListener lineReaderListener = lineReaderListenerProvider.get();
        responseBodyExtractor.extractBody(response, lineReaderListener);
        return lineReaderListener.getLines();
    }
}
