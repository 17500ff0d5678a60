package com.lorletro.android.common.factory;

import com.google.common.base.Optional;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A factory class for {@link BufferedReader}s.
 */
@Singleton
public class BufferedReaderFactory {
    /**
     * Field injection, filled in by the adapter's injectMembers after the no-argument constructor
     * runs.
     */
    @Inject
    InputStreamReaderFactory inputStreamReaderFactory;

    /**
     * @param reader Wraps this reader.
     * @return A new BufferedReader.
     */
    public BufferedReader create(final Reader reader) {
        return new BufferedReader(reader);
    }

    /**
     * @param inputStream Wrap this input stream.
     * @param charset The charset to apply to the InputStreamReader when set.
     * @return A new BufferedReader.
     */
    public BufferedReader create(final InputStream inputStream, final Optional<Charset> charset) {
        // Charset handling is delegated, so an absent Optional gives the platform default charset.
        return create(inputStreamReaderFactory.create(inputStream, charset));
    }
}
