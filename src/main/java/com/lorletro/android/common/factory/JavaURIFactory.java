package com.lorletro.android.common.factory;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A factory class for {@link java.net.URI}s.
 */
@Singleton
public class JavaURIFactory {
    @Inject
    public JavaURIFactory() {
    }

    /**
     * NOTE: This method has nothing to do with Android's URI class; it is intended to create java.net.URI instances
     *
     * @param uri A URI string.
     * @return A new Java URI.
     * @throws java.net.URISyntaxException if the string is not a valid URI
     */
    public URI createURI(final String uri) throws URISyntaxException {
        // Unlike Uri.parse, this constructor throws a checked URISyntaxException on a malformed
        // string, so callers must handle it.
        return new URI(uri);
    }
}
