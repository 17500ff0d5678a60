package com.lorletro.android.common.service;

/**
 * Turns a path relative to a server into a full URL on that server's current base URL.
 */
public interface FullUrlService {

    /**
     * A call with only a path picks this method over the varargs form, so no "?" is added.
     */
    String getFullUrl(String relativeUrl);

    /**
     * The params are "key=value" pairs, joined with "&" into the query string.
     */
    String getFullUrl(String relativeUrl, String... params);
}
