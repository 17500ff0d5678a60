/*
 * Joins a UserProfile with the Trust data for an order user. Both are plain mutable references
 * that stay null until their setters run.
 */
package com.lorletro.android.remote.shared.model.order;

/**
 * Representation of information about
 * an order user
 */
public class User {
    private UserProfile profile;
    private Trust trust;

    public UserProfile getProfile() { return profile; }
    public Trust getTrust() { return trust; }
    public void setProfile(UserProfile profile) { this.profile = profile; }
    public void setTrust(Trust trust) { this.trust = trust; }

}
