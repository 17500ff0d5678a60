/*
 * Closes a Closeable, logging any IOException at debug level instead of letting it escape, and
 * returns whether closing succeeded.
 */
package com.lorletro.android.common.service;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Closes resources, logging an IOException instead of throwing it.
 *
 */
@Singleton
public class CloseableService {

    public static final String EXCEPTION_ON_SAFE_CLOSE = "Exception on safeClose()";

    private LogServiceImpl logService;

    @Inject
    public CloseableService(LogServiceImpl logService) {
        this.logService = logService;
    }

    public boolean safeClose(Closeable closeable) {
        // A null argument counts as success: nothing is closed and true is returned. Only
        // IOException is caught, so other exceptions from close propagate to the caller.
        boolean result = true;
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException exception) {
                logService.debug(EXCEPTION_ON_SAFE_CLOSE, exception);
                result = false;
            }
        }
        return result;
    }
}
