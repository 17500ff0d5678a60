/*
 * Dismisses a dialog when one of its buttons is pressed, optionally logs an analytics event, and
 * then posts the Event it was built with. The nested Factory's create methods take no
 * AnalyticsService, so that dependency has to come from whatever implements the interface.
 */
package com.lorletro.android.ui.listener;

import android.content.DialogInterface;

import com.lorletro.android.analytics.model.AnalyticsEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.common.event.Event;

public class EventButtonListener implements DialogInterface.OnClickListener {
    private AnalyticsService analyticsService;
    private Event event;
    /**
     * Stays null when the two-argument constructor is used; in that case onClick skips logging and
     * only posts the event.
     */
    private AnalyticsEvent analyticsEvent;

    public EventButtonListener(AnalyticsService analyticsService, Event event) {
        this.analyticsService = analyticsService;
        this.event = event;
    }

    public EventButtonListener(AnalyticsService analyticsService, Event event, AnalyticsEvent analyticsEvent) {
        this.analyticsService = analyticsService;
        this.event = event;
        this.analyticsEvent = analyticsEvent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the event is posted, and the analytics entry is logged
        // before the post, so the log runs even if a handler of the event fails.
        dialog.dismiss();
        if (analyticsEvent != null) {
            analyticsService.logEvent(analyticsEvent);
        }
        event.post();
    }

    public static interface Factory {
        EventButtonListener create(Event event);

        EventButtonListener create(Event event, AnalyticsEvent analyticsEvent);
    }
}
