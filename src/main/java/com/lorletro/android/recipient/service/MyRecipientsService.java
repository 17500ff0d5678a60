/*
 * Decides whether to log a "no recipients" screen event. onDisplayView arms a flag and
 * recipientRequestSucceeded disarms it. While the flag is armed, logNoRecipientsEvent fetches the
 * user's active recipients and logs NO_RECIPIENTS only when the list is empty.
 */
package com.lorletro.android.recipient.service;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.service.PeopleDataService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyRecipientsService {

    private final AnalyticsService analyticsService;
    private final PeopleDataService peopleDataService;
    /**
     * Starts false, so logNoRecipientsEvent does nothing until the first onDisplayView.
     */
    private boolean analyticsEnabled;

    @Inject
    public MyRecipientsService(AnalyticsService analyticsService, PeopleDataService peopleDataService) {
        this.analyticsService = analyticsService;
        this.peopleDataService = peopleDataService;
    }

    public void onDisplayView() {
        analyticsEnabled = true;
    }

    public void recipientRequestSucceeded() {
        analyticsEnabled = false;
    }

    public void logNoRecipientsEvent(String userId) {
        if (analyticsEnabled) {
            // The data service is queried only while armed, so a disarmed call costs no lookup.
            final List<Recipient> activeRecipients = peopleDataService.getActiveRecipients(userId);
            if (activeRecipients.isEmpty()) {
                analyticsService.logScreenEvent(ScreenEvent.NO_RECIPIENTS);
            }
        }
    }
}
