/*
 * A mutable pair of a recipient id and a RecipientProfile, each set and read through a one-line
 * accessor and null until set.
 */
package com.lorletro.android.remote.shared.model.order;

public class Recipient {
    private String id;
    private RecipientProfile profile;

    public String getId() { return id; }

    public RecipientProfile getProfile() { return profile; }

    public void setId(String id) { this.id = id; }

    public void setProfile(RecipientProfile profile) { this.profile = profile; }

}
