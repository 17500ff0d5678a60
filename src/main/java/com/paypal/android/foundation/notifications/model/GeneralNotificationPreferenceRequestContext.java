/*
 * Holds the time and the content and experience identifiers of a general notification preference
 * request; each value passes a Preconditions check in the constructor and is kept in a final
 * field.
 */
package com.paypal.android.foundation.notifications.model;

import java.util.Date;

import o.Preconditions;

public class GeneralNotificationPreferenceRequestContext {
    private final String mContentIdentifier;
    private final String mExperienceIdentifier;
    private final Date mRequestTime;

    public GeneralNotificationPreferenceRequestContext(Date requestTime, String contentIdentifier, String experienceIdentifier) {
        Preconditions.checkNotNull(requestTime);
        Preconditions.checkNotEmpty(contentIdentifier);
        Preconditions.checkNotEmpty(experienceIdentifier);
        this.mRequestTime = requestTime;
        this.mContentIdentifier = contentIdentifier;
        this.mExperienceIdentifier = experienceIdentifier;
    }
}
