/*
 * Opens an email to the customer-support address. The address is read from a string resource and
 * wrapped in a simple email intent. An EMAIL action is logged, and the intent is posted as a
 * start-activity event instead of being started here.
 */
package com.lorletro.android.app.service;

import android.content.Intent;
import android.content.res.Resources;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;

import javax.inject.Inject;

public class EmailXoomService
{
    @Inject
    public EmailXoomService(IntentFactory intentFactory, StartActivityEvent.Factory startActivityEventFactory, Resources resources,
                     AnalyticsService analyticService)
    {
        this.intentFactory = intentFactory;
        this.startActivityEventFactory = startActivityEventFactory;
        this.resources = resources;
        this.analyticService = analyticService;
    }

    public void emailXoom()
    {
        Intent intent = intentFactory.createSimpleEmailIntent(resources.getString(R.string.xoom_cs_email));

        analyticService.logActionEvent(ActionEvent.EMAIL);
        // Launching through a posted event means this class holds no Activity or Context of its
        // own.
        startActivityEventFactory.create(intent).post();
    }

    final IntentFactory intentFactory;
    final StartActivityEvent.Factory startActivityEventFactory;
    final Resources resources;
    final AnalyticsService analyticService;
}
