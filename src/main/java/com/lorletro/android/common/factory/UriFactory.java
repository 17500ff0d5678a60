package com.lorletro.android.common.factory;

import android.net.Uri;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A factory class for {@link android.net.Uri}s.
 */
@Singleton
public class UriFactory {
    @Inject
    public UriFactory() {
    }

    /**
     * @param uri A URI string.
     * @return A new Android URI.
     */
    public Uri createUri(final String uri) {
        // Uri.parse does not validate the string, so malformed input yields a Uri instead of an
        // exception.
        return Uri.parse(uri);
    }
}
