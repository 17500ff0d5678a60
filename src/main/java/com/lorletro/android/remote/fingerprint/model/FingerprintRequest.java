/*
 * Pairs one FingerprintData payload with an event name string; both are fixed at construction and
 * exposed only through getters.
 */
package com.lorletro.android.remote.fingerprint.model;

public class FingerprintRequest {

    private final FingerprintData data;
    private final String event;

    public FingerprintRequest(FingerprintData data, String event) {
        this.data = data;
        this.event = event;
    }

    public FingerprintData getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }
}
