package com.lorletro.android.common.remote;

import com.google.common.base.Optional;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Component responsible of extracting the response charset.
 */
@Singleton
public class ResponseCharsetExtractor {

    @Inject
    public ResponseCharsetExtractor() {
    }

    /**
     * @param response ClientHttpResponse
     * @return Charset contained in the HTTP header or absent if cannot be extracted.
     */
    public Optional<Charset> extractCharset(ClientHttpResponse response) {
        // A missing Content-Type header yields absent rather than a default charset.
        MediaType contentType = response.getHeaders().getContentType();
        if (contentType == null) {
            return Optional.absent();
        }
        Optional<Charset> charset;
        try {
            // A Content-Type without a charset parameter gives null, which becomes absent.
            charset = Optional.fromNullable(contentType.getCharSet());
        } catch (UnsupportedCharsetException e) {
            charset = Optional.absent();
        }
        return charset;
    }
}
