/*
 * Holds the screen logic behind the post-signup fragment: footer texts from resources, launching
 * an email app, and closing the email-app dialog. openEmail asks the package manager which
 * activities accept the email intent. When none do, it shows an alert naming the user's address;
 * otherwise it hands the matches to the email app service, and each branch first logs a debug line
 * and a screen event. As a singleton it is shared across fragment instances, so closeDialogs is
 * how a fragment tears down a dialog it caused.
 */
package com.lorletro.android.postsignup.service;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.EmailAppService;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.postsignup.event.PostSignUpCallUsEvent;
import com.lorletro.android.postsignup.event.PostSignUpLogInEvent;
import com.lorletro.android.ui.service.AlertService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PostSignUpService {

    /**
     * All dependencies arrive through the constructor and are never reassigned.
     */
    final PackageManager packageManager;
    final Resources resources;
    final IntentFactory intentFactory;
    final EmailAppService postSignUpEmailService;
    final AlertService alertService;
    final AnalyticsService analyticsService;
    final LogServiceImpl logService;
    final PostSignUpCallUsEvent postSignUpCallUsEvent;
    final PostSignUpLogInEvent postSignUpLogInEvent;

    @Inject
    public PostSignUpService(
            PackageManager packageManager,
            Resources resources,
            IntentFactory intentFactory,
            EmailAppService postSignUpEmailService,
            AlertService alertService,
            AnalyticsService analyticsService,
            LogServiceImpl logService,
            PostSignUpCallUsEvent postSignUpCallUsEvent,
            PostSignUpLogInEvent postSignUpLogInEvent) {
        this.packageManager = packageManager;
        this.resources = resources;
        this.intentFactory = intentFactory;
        this.postSignUpEmailService = postSignUpEmailService;
        this.alertService = alertService;
        this.analyticsService = analyticsService;
        this.logService = logService;
        this.postSignUpCallUsEvent = postSignUpCallUsEvent;
        this.postSignUpLogInEvent = postSignUpLogInEvent;
    }

    public CharSequence getCallUsText() {
        return resources.getString(R.string.ConfirmEmail_footer_line1_part1, "");
    }

    public CharSequence getConfirmedEmailText() {
        return resources.getString(R.string.ConfirmEmail_footer_line2_part1, "");
    }

    public void openEmail(Activity activity, String emailAddress) {
        Intent emailIntent = intentFactory.createEmailAppIntent();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit startActivity can reach; GET_RESOLVED_FILTER fills in each result's matched
        // IntentFilter.
        List<ResolveInfo> matchingEmailApps = packageManager.queryIntentActivities(emailIntent,
                PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);

        // With no match, an empty list, the alert path runs. With one or more, say two apps, the
        // whole list of two is passed to the email app service along with the activity.
        if (matchingEmailApps.size() == 0) {
            logService.debug("No email apps installed");
            analyticsService.logScreenEvent(ScreenEvent.CONFIGURE_EMAIL_CLIENT_SCREEN);
            showAlertForNoEmailApps(emailAddress);
        } else {
            logService.debug("Email app(s) installed");
            analyticsService.logScreenEvent(ScreenEvent.OPEN_EMAIL_CLIENT_SCREEN);
            postSignUpEmailService.handleEmailAppSelection(activity, matchingEmailApps);
        }
    }

    public void closeDialogs() {
        postSignUpEmailService.closeEmailAppDialog();
    }

    private void showAlertForNoEmailApps(String userEmail) {
        // The user's address fills the message's format argument; the title goes to the alert as a
        // resource id.
        String message = resources.getString(R.string.ConfirmEmail_noEmailApps_message, userEmail);
        alertService.showAlert(R.string.ConfirmEmail_noEmailApps_title, message);
    }

}
