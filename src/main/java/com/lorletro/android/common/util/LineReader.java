/*
 * Reads an InputStream line by line and hands each line to a Listener callback. The reader comes
 * from BufferedReaderFactory with the optional charset. CloseableService closes it once reading
 * ends or fails.
 */
package com.lorletro.android.common.util;

import com.google.common.base.Optional;
import com.lorletro.android.common.factory.BufferedReaderFactory;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.common.service.LogServiceImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LineReader {
    public static final String EXCEPTION_READING_INPUT_STREAM = "Exception reading InputStream";

    private LogServiceImpl logService;
    private BufferedReaderFactory bufferedReaderFactory;
    private CloseableService closeableService;

    public interface Listener {
        public void lineRead(String line);
    }

    @Inject
    public LineReader(LogServiceImpl logService, BufferedReaderFactory bufferedReaderFactory, CloseableService closeableService) {
        this.logService = logService;
        this.bufferedReaderFactory = bufferedReaderFactory;
        this.closeableService = closeableService;
    }

    /**
     * Lines are delivered in order, without line terminators, and an empty stream calls the
     * listener zero times. An IOException stops reading and is logged at debug level, not
     * rethrown. Lines already delivered stand, and the caller sees no error.
     */
    public void readLines(InputStream in, Optional<Charset> encoding, Listener listener) {
        BufferedReader reader = bufferedReaderFactory.create(in, encoding);
        try {
            String newLine;
            while ((newLine = reader.readLine()) != null) {
                listener.lineRead(newLine);
            }
        } catch (IOException e) {
            logService.debug(EXCEPTION_READING_INPUT_STREAM, e);
        } finally {
            closeableService.safeClose(reader);
        }
    }
}
