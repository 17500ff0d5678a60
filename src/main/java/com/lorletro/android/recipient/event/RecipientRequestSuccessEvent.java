/*
 * Event carrying a user id; the nested Factory lets injected code create instances, and
 * MyRecipientsFragmentModule supplies one that simply calls this constructor.
 */
package com.lorletro.android.recipient.event;

import com.lorletro.android.common.event.Event;

public class RecipientRequestSuccessEvent extends Event {
    private String userId;

    public RecipientRequestSuccessEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public static interface Factory {
        RecipientRequestSuccessEvent create(String userId);
    }
}
