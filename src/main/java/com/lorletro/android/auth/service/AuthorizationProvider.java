package com.lorletro.android.auth.service;

import com.lorletro.android.auth.model.Authorization;

/**
 * Retrieves Authorization credentials, requesting new credentials from the server if necessary.
 */
public interface AuthorizationProvider {

    /**
     * Provides the most recent Authorization credentials.
     *
     * If necessary, a request to the server is made for new credentials.
     */
    public Authorization provideAuthorization();

}
