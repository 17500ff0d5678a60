package com.lorletro.android.common.service;

import com.lorletro.android.common.util.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injectable front for the app's Logger, so classes can log without static calls. Like Logger, it
 * prints nothing unless logging was enabled (XoomApplication sets it from R.bool.isLoggingEnabled).
 * Errors are reported by ExceptionTrackingService, which logs through this service, so nothing here
 * reports back to it.
 */
@Singleton
public class LogServiceImpl {

    @Inject
    public LogServiceImpl() {
    }

    public boolean isLoggingEnabled() {
        return Logger.isLoggingEnabled();
    }

    public void debug(String message) {
        // Logged as given: "%" in a single-argument message is never treated as a format.
        Logger.debug(message);
    }

    public void debug(String message, Throwable throwable) {
        Logger.debug(message, throwable);
    }

    /**
     * String.format style, e.g. debug("Going to: %s", name); formatted only when logging is on.
     */
    public void debug(String format, Object... args) {
        // Formats only when logging is on, so a format that does not match its args throws only
        // while logging is on.
        if (Logger.isLoggingEnabled()) {
            Logger.debug(String.format(format, args));
        }
    }
}
