/*
 * Shares a transfer by HTML email. The transformer turns the transfer into a subject and body, and
 * the intent factory builds an email to the transfer profile's address. The intent is posted as a
 * start-activity event, and the share is logged against the screen it came from. The singleton
 * holds only these four injected collaborators.
 */
package com.lorletro.android.app.service;

import android.content.Intent;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.transformer.ShareEmailTransformer;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareService
{
    @Inject
    public ShareService(IntentFactory intentFactory, StartActivityEvent.Factory startActivityEventFactory, ShareEmailTransformer shareEmailTransformer,
                 AnalyticsService analyticsService)
    {
        this.intentFactory = intentFactory;
        this.startActivityEventFactory = startActivityEventFactory;
        this.shareEmailTransformer = shareEmailTransformer;
        this.analyticsService = analyticsService;
    }

    public void shareAsEmail(Transfer transfer, ScreenEvent screenEvent, boolean includeStatus)
    {
        String subject = shareEmailTransformer.transformIntoSubject(transfer);
        // includeStatus is passed only to the body transform; the subject is built the same way
        // either way.
        String emailBody = shareEmailTransformer.transformIntoEmailBody(transfer, includeStatus);
        // The recipient comes from the transfer's profile, so a transfer without a profile cannot
        // be shared this way.
        Intent intent = intentFactory.createHtmlEmailIntent(transfer.getProfile().getEmailAddress(), subject, emailBody);
        startActivityEventFactory.create(intent).post();
        // Pairing the action with the caller's screenEvent lets the same share action be told
        // apart by the screen it was started from.
        analyticsService.logEvent(new ScreenAnalyticsEvent(ActionEvent.SHARE_EMAIL_ACTION, screenEvent));
    }

    final IntentFactory intentFactory;
    final StartActivityEvent.Factory startActivityEventFactory;
    final ShareEmailTransformer shareEmailTransformer;
    final AnalyticsService analyticsService;
}
