/*
 * Request wrapper holding a single RecipientProfile, set at construction and never replaced.
 */
package com.lorletro.android.remote.cool.model;

public class RecipientRequest {

    private final RecipientProfile profile;

    public RecipientRequest(RecipientProfile profile) {
        this.profile = profile;
    }

    public RecipientProfile getProfile() {
        return profile;
    }
}
