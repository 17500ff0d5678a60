/*
 * Handles launches from the widget. It records the widget-open analytics action and shows the
 * first fragment only on a new activity instance, which leaves an already running activity on its
 * current screen.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.MainActivity;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WidgetEntryPointHandlerService implements GoToScreenStrategy {
    AnalyticsService analyticsService;

    @Inject
    public WidgetEntryPointHandlerService(AnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    @Override
    public void goToScreen(MainActivity activity, Map<String, String> parameters) {
        analyticsService.logActionEvent(ActionEvent.FX_WIDGET_OPEN);
        if (activity.isNewInstance()) {
            activity.addFirstFragment();
        }
    }
}
