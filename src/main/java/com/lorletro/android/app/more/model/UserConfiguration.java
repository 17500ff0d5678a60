/*
 * Immutable, serializable pair of notification and sound flags fixed at construction;
 * MoreConfiguration holds one of these, and MoreViewModel keeps mutable fields for the same two
 * settings.
 */
package com.lorletro.android.app.more.model;

import java.io.Serializable;

public class UserConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private final boolean notificationEnabled;

    private final boolean soundEnabled;

    public UserConfiguration(boolean notificationEnabled, boolean soundEnabled) {
        this.notificationEnabled = notificationEnabled;
        this.soundEnabled = soundEnabled;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }
}
