package com.lorletro.android.auth.factory;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wrapper for UUID classes for ease of unit testing
 */
@Singleton
public class UUIDFactory {

    @Inject
    public UUIDFactory() {
    }

    /**
     * Generate and return an UUID
     * 
     * @return UUID
     */
    public UUID randomUUID() {
        // A random (version 4) UUID.
        return UUID.randomUUID();
    }

    /**
     * @return a UUID String
     */
    public String randomUUIDString() {
        // Canonical 36-character form: 8-4-4-4-12 hex digits joined by hyphens.
        return randomUUID().toString();
    }
}
