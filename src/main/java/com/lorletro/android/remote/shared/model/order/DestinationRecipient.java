package com.lorletro.android.remote.shared.model.order;

/**
 * Representation of information about
 * an order destination recipient
 */
public class DestinationRecipient {
    /**
     * Immutable pairing of a recipient id with its profile. Neither value is checked, so either
     * may be null.
     */
    private final String id;
    private final DestinationProfile profile;

    /**
     * Accepts the destination recipient's id and profile
     * @param id the id
     * @param profile the profile
     */
    public DestinationRecipient(String id, DestinationProfile profile) {
        this.id = id;
        this.profile = profile;
    }
    public String getId() {
        return id;
    }

    public DestinationProfile getProfile() {
        return profile;
    }
}
