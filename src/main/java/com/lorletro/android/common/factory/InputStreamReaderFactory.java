package com.lorletro.android.common.factory;

import com.google.common.base.Optional;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A factory class for {@link InputStreamReader}s.
 */
@Singleton
public class InputStreamReaderFactory {
    @Inject
    public InputStreamReaderFactory() {
    }

    /**
     * @param inputStream Reads bytes from this stream.
     * @param charset The charset to apply to the InputStreamReader when set.
     * @return A new InputStreamReader.
     */
    public InputStreamReader create(final InputStream inputStream, final Optional<Charset> charset) {
        // With no charset the reader uses the platform default, which can differ between devices;
        // pass one for byte-exact decoding.
        return charset.isPresent() ? new InputStreamReader(inputStream, charset.get())
                : new InputStreamReader(inputStream);
    }
}
