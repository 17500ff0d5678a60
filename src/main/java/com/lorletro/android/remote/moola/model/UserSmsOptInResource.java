/*
 * Mutable result with two flags, opted-in and SMS-available, both false until their setters are
 * called; nothing links one flag to the other.
 */
package com.lorletro.android.remote.moola.model;

public class UserSmsOptInResource {
    private boolean optedIn;
    private boolean smsAvailable;

    public boolean isOptedIn() {
        return optedIn;
    }

    public boolean isSmsAvailable() {
        return smsAvailable;
    }

    public void setOptedIn(boolean optedIn) {
        this.optedIn = optedIn;
    }

    public void setSmsAvailable(boolean smsAvailable) {
        this.smsAvailable = smsAvailable;
    }
}
