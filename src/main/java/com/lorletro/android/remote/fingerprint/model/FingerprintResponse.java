/*
 * Holds a single id, and its package-private constructor limits direct creation to this package.
 */
package com.lorletro.android.remote.fingerprint.model;

public class FingerprintResponse {
    private final String id;

    FingerprintResponse(String id) {
        this.id = id;
    }

    public String getId() { return  id; }
}
