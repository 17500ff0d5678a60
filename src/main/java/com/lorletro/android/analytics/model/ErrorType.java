package com.lorletro.android.analytics.model;

/**
 * Where an error was found: on the device (CLIENT) or by the server (SERVER). The name is what is
 * reported, e.g. "SERVER.email.E1" in validation error codes.
 */
public enum ErrorType {
    CLIENT,
    /**
     * This is the type of every PaymentSourceAnalyticsEvent.
     */
    SERVER
}
