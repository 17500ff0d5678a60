/*
 * Base class for analytics events tied to one FormField. trackEvent sends an action to both
 * AnalyticsService and MixPanelService. It does so only when the caller passes the same field
 * object this event was built for.
 */
package com.lorletro.android.form.event;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.form.view.FormField;

public abstract class FormFieldEvent extends Event {

    private AnalyticsService analyticsService;
    private MixPanelService mixPanelService;
    private FormField formField;

    protected FormFieldEvent(AnalyticsService analyticsService, MixPanelService mixPanelService, FormField formField) {
        this.analyticsService = analyticsService;
        this.mixPanelService = mixPanelService;
        this.formField = formField;
    }

    public void trackEvent(FormField trackedField, ScreenEvent screen, ActionEvent action,
                            String mixPanelScreen, String mixPanelAction) {
        // This is a reference comparison, not equals, so a request naming any other field instance
        // is ignored, even an equal one.
        if (formField == trackedField) {
            analyticsService.logEvent(new ScreenAnalyticsEvent(action, screen));
            mixPanelService.trackAction(mixPanelScreen, mixPanelAction);
        }
    }
}
