package com.lorletro.android.common.remote;

import com.google.common.base.Optional;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.LineReader;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.client.ClientHttpResponse;

/**
 * Service that extract the string body from an HTTP response.
 */
@Singleton
public class ResponseBodyExtractor {

    /**
     * Exception message when IOException thrown when reading the response's body.
     */
    public static final String EXCEPTION_READING_RESPONSE_BODY = "Exception thrown when reading the response's body.";

    /**
     * All three collaborators are injected; the class holds no per-response state, which suits its
     * singleton scope.
     */
    private LogServiceImpl logService;
    private LineReader lineReader;
    private ResponseCharsetExtractor responseCharsetExtractor;

    @Inject
    public ResponseBodyExtractor(LogServiceImpl logService, LineReader lineReader,
            ResponseCharsetExtractor responseCharsetExtractor) {
        this.logService = logService;
        this.lineReader = lineReader;
        this.responseCharsetExtractor = responseCharsetExtractor;
    }

    /**
     * @param response http response from the remote service.
     * @param lineReaderListener receives the lines of the response body.
     */
    public void extractBody(ClientHttpResponse response, LineReader.Listener lineReaderListener) {
        // An absent charset is passed on as-is, leaving the choice of default encoding to the line
        // reader.
        Optional<Charset> charset = responseCharsetExtractor.extractCharset(response);
        try {
            // Lines are pushed to the listener while reading, so on an IOException the listener
            // may already have received some lines.
            lineReader.readLines(response.getBody(), charset, lineReaderListener);
        } catch (IOException exception) {
            // Read failures are logged only; the caller gets no signal beyond the lines already
            // delivered.
            logService.debug(EXCEPTION_READING_RESPONSE_BODY, exception);
        }
    }
}
