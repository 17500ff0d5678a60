/*
 * Builds and posts modal alerts for the app's review, verification, send-limit, terms, disclaimer,
 * calling and error flows. Each public method obtains an alert builder from the injected provider,
 * sets the title, message and buttons mostly from string resources, and calls post. Most methods
 * start from nonCancelableAlertEvent, so the user has to press a button to close the alert. Button
 * listeners route each choice to the website launcher, to phone-call listeners from the factory,
 * to analytics logging or to posted events such as GoBackEvent. All fields are set once by the
 * injected constructor and are only read afterwards.
 */
package com.lorletro.android.ui.service;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.google.common.base.Optional;
import com.lorletro.android.alert.event.AcceptTOSEvent;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.alert.listener.AlertListener;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.event.GoToMarketEvent;
import com.lorletro.android.app.event.InstallFailEvent;
import com.lorletro.android.app.fragment.TermsOfServiceDialogFragment;
import com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory;
import com.lorletro.android.ui.event.GoBackEvent;
import com.lorletro.android.website.service.WebsiteLaunchService;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Service for showing alerts to the user.
 */
@Singleton
public class AlertService {

    /**
     * The two providers are queried each time an alert is built, not once in the constructor.
     */
    private WebsiteLaunchService websiteLaunchService;
    private FragmentService fragmentService;
    private Resources resources;
    private PhoneCallButtonListenerFactory phoneCallButtonListenerFactory;
    private Provider<AcceptTOSEvent> acceptTOSEventProvider;
    private AnalyticsService analyticsService;
    private final Provider<AlertEvent.Builder> alertEventBuilderProvider;

    @Inject
    public AlertService(WebsiteLaunchService websiteLaunchService,
            FragmentService fragmentService,
            Resources resources,
            PhoneCallButtonListenerFactory phoneCallButtonListenerFactory,
            Provider<AcceptTOSEvent> acceptTOSEventProvider,
            AnalyticsService analyticsService,
            Provider<AlertEvent.Builder> alertEventBuilderProvider) {
        this.websiteLaunchService = websiteLaunchService;
        this.fragmentService = fragmentService;
        this.resources = resources;
        this.phoneCallButtonListenerFactory = phoneCallButtonListenerFactory;
        this.acceptTOSEventProvider = acceptTOSEventProvider;
        this.analyticsService = analyticsService;
        this.alertEventBuilderProvider = alertEventBuilderProvider;
    }

    /**
     * Shared starting point for the alerts that must be answered: the dialog is not cancelable,
     * and the key listener returns true only for the search key. That key press is therefore
     * consumed, while every other key goes through normal dialog handling.
     */
    private AlertEvent.Builder nonCancelableAlertEvent() {
        return alertEventBuilderProvider.get().setCancelable(false).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_SEARCH;
            }
        });
    }

    /**
     * Show an alert for a critical validation error that can only be resolved on Xoom.com. A back event is always
     * posted; if the user chooses to go to Xoom.com, the mobile site is opened.
     */
    public void showCriticalValidationError() {
        // One listener serves both buttons. Either choice first posts a GoBackEvent; the positive
        // button then opens the mobile site with the "myaccount" argument, and the other button
        // logs a cancel action.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                new GoBackEvent().post();

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    websiteLaunchService.goToMobileSite("myaccount", ActionEvent.MOBILE_SITE);
                } else {
                    cancelValidationDialog();
                }
            }
        };

        nonCancelableAlertEvent()
                .setTitle(R.string.Review_visitXoomComCriticalTitle)
                .setMessage(R.string.Review_visitXoomComCriticalMessage)
                .setPositiveButton(R.string.Review_visitXoomComForDetailsButtonText_goToXoom, listener)
                .setNegativeButton(R.string.Review_visitXoomComForDetailsButtonText_cancel, listener)
                .post();
    }

    /**
     * Shows an alert for verification errors that can only be resolved on Xoom.com. A back event is always posted; if
     * the user chooses to go to Xoom.com, the mobile site is opened.
     */
    public void showVerificationError() {
        // Same two-way handling as the critical validation alert; only the title and message
        // differ.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                new GoBackEvent().post();

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    websiteLaunchService.goToMobileSite("myaccount", ActionEvent.MOBILE_SITE);
                } else {
                    cancelValidationDialog();
                }
            }
        };

        nonCancelableAlertEvent()
                .setTitle(R.string.Review_mobileSiteVerificationTitle)
                .setMessage(R.string.Review_mobileSiteVerificationMessage)
                .setPositiveButton(R.string.Review_visitXoomComForDetailsButtonText_goToXoom, listener)
                .setNegativeButton(R.string.Review_visitXoomComForDetailsButtonText_cancel, listener)
                .post();
    }

    /**
     * Show an alert for a customer support error. This prompts the user to call Xoom customer service, or to cancel.
     */
    public void showCustomerSupportError() {
        // Only the cancel choice logs analytics here; the call button's listener comes from the
        // phone-call factory, built with the priority support number.
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                cancelValidationDialog();
            }
        };

        String phoneNumber = resources.getString(R.string.xoom_contact_priority_number);

        // Uses the setGoBack button variants; the screen name given to the call listener is the
        // fixed label "MAPI Generated".
        nonCancelableAlertEvent()
                .setTitle(R.string.Review_callCSTitle)
                .setMessage(R.string.Review_callCSMessage)
                .setGoBackPositiveButton(R.string.Review_callCSButtonText_call,
                        phoneCallButtonListenerFactory.create(phoneNumber, "MAPI Generated"))
                .setGoBackNegativeButton(R.string.Review_callCSButtonText_cancel, negativeListener)
                .post();
    }

    /**
     * Shows an alert for errors that need to be corrected at the mobile web. This prompts the user to go to a mobile
     * Web page to resolve the error.
     */
    public void showMobileWebsiteFixableError() {

        // Mirrors the validation handlers: a GoBackEvent is always posted, the positive button
        // opens the mobile site and the negative button logs a cancel. Only the wording differs,
        // telling the user to finish on the mobile web.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                new GoBackEvent().post();

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    websiteLaunchService.goToMobileSite("myaccount", ActionEvent.MOBILE_SITE);
                } else {
                    cancelValidationDialog();
                }
            }
        };

        nonCancelableAlertEvent()
                .setTitle(R.string.Review_completeOnMobileWebTitle)
                .setMessage(R.string.Review_completeOnMobileWebMessage)
                .setPositiveButton(R.string.Review_completeOnMobileWebButtonText_goToXoomCom, listener)
                .setNegativeButton(R.string.Review_completeOnMobileWebButtonText_cancel, listener)
                .post();
    }

    /**
     * Shared by the validation, verification, support and mobile-web alerts, so each of their
     * cancel choices logs the same CANCEL action.
     */
    private void cancelValidationDialog() {
        analyticsService.logActionEvent(ActionEvent.CANCEL);
    }

    /**
     * Shows an alert indicating that the user-requested amount is greater than the current limit.
     *
     * @param isSelfPromotionAllowed whether the customer can raise the limit on the mobile site; otherwise the user is
     *                               offered a call to Xoom.
     */
    public void showSendAmountError(boolean isSelfPromotionAllowed) {
        // Used only when self-promotion is allowed; it opens the mobile site with the "myaccount"
        // argument.
        DialogInterface.OnClickListener positiveButtonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                websiteLaunchService.goToMobileSite("myaccount", ActionEvent.MOBILE_SITE);
            }
        };

        // Fetched on every call, although it is used only when self-promotion is not allowed.
        String phoneNumber = resources.getString(R.string.xoom_contact_verification_number);

        // The flag picks the message, the button label and the listener together. True gives the
        // can-self-promote message and a go-to-site button wired to positiveButtonListener. False
        // gives the cannot-self-promote message and a call button that dials the verification
        // number. The negative button is set with no listener.
        nonCancelableAlertEvent()
                .setTitle(R.string.Review_sendAmountExceedsLimitTitle)
                .setMessage(isSelfPromotionAllowed
                        ? R.string.Review_sendAmountExceedsLimitCanSelfPromote
                        : R.string.Review_sendAmountExceedsLimitCannotSelfPromote)
                .setGoBackPositiveButton(isSelfPromotionAllowed ? R.string.Review_goToXoom_com : R.string.Review_callXoom,
                        !isSelfPromotionAllowed ? phoneCallButtonListenerFactory.create(
                                phoneNumber,
                                "MAPI Generated") : positiveButtonListener)
                .setGoBackNegativeButton(R.string.General_cancelButton)
                .post();
    }

    /**
     * Posts the terms agreement as a non-cancelable alert whose buttons post events: accepting
     * posts an AcceptTOSEvent taken from the provider, and viewing posts the
     * TermsOfServiceDialogFragment as an event. It starts from a plain builder, so the search key
     * is not intercepted.
     */
    public void showTermsAndConditions() {
        alertEventBuilderProvider.get()
                .setMessage(R.string.TermsOfService_agreementText)
                .setPositiveEventButton(R.string.TermsOfService_acceptButton, acceptTOSEventProvider.get())
                .setNegativeEventButton(R.string.TermsOfService_viewButton, new TermsOfServiceDialogFragment().asEvent())
                .setCancelable(false)
                .setAlertListener(new AlertListener() {
                    // Checked against the activity that will host the alert: it answers false
                    // whenever a TermsOfServiceDialogFragment is already found in that activity,
                    // and true otherwise.
                    public boolean shouldShowAlert(Activity currentActivity) {
                        Optional<Fragment> fragment = fragmentService.findFragmentByClass(
                                currentActivity,
                                TermsOfServiceDialogFragment.class);

                        return !fragment.isPresent();
                    }
                })
                .post();
    }

    /**
     * Logs the screen action before the alert is built, so the analytics event is recorded on
     * every call. Unlike most alerts here, this one is cancelable.
     */
    public void showDisclaimer(String secondaryDisclaimer, ActionEvent alertAction, ScreenEvent disclaimerScreen) {
        String primaryDisclaimer = resources.getString(R.string.FXDisclaimer_primaryDisclaimer);

        // Log analytics event for this alert
        analyticsService.logScreenActionEvent(alertAction, disclaimerScreen);

        AlertEvent.Builder builder = alertEventBuilderProvider.get()
                .setTitle(R.string.FXDisclaimer_title);
        // A non-null secondary text is appended after one space. For example, primary "A" and
        // secondary "B" give "A B", and an empty secondary gives "A " with a trailing space; a
        // null secondary leaves "A" unchanged.
        if (secondaryDisclaimer != null) {
            primaryDisclaimer = String.format("%s %s", primaryDisclaimer, secondaryDisclaimer);
        }
        builder.setMessage(primaryDisclaimer)
                .setCancelable(true)
                .setNeutralButton(R.string.General_okButton, null) // A null listener still closes the dialog.
                .post();
    }

    /**
     * Cancelable call prompt: the call button's listener is built from the caller's phone number
     * and screen name, and the cancel button logs CANCEL_CALL. Dismissing the dialog by cancelling
     * runs neither click listener, so nothing is logged in that case.
     */
    public void showCallingXoomMessage(final String phoneNumber, final String screenName) {

        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                analyticsService.logActionEvent(ActionEvent.CANCEL_CALL);
            }
        };

        alertEventBuilderProvider.get()
                .setMessage(resources.getString(R.string.General_callUsMessage))
                .setCancelable(true)
                .setPositiveButton(R.string.General_callUsButtonText_call,
                        phoneCallButtonListenerFactory.create(phoneNumber, screenName))
                .setNegativeButton(R.string.General_callUsButtonText_cancel, negativeListener)
                .post();

    }

    /**
     * Both buttons post events instead of running listeners: the store button posts a
     * GoToMarketEvent, and cancel posts an InstallFailEvent.
     */
    public void showDatabaseFailReInstall() {
        nonCancelableAlertEvent()
                .setTitle(R.string.General_error_database_reinstall_title)
                .setMessage(R.string.General_error_database_reinstall)
                .setPositiveEventButton(R.string.General_error_database_reinstall_playStore, new GoToMarketEvent())
                .setNegativeEventButton(R.string.General_cancelButton, new InstallFailEvent())
                .post();
    }

    /**
     * Non-cancelable, so the user has to pick one of the two listeners the caller supplies. The
     * recipient and the grace interval are passed as format arguments to getString, which fills
     * them into the authorization message.
     */
    public void showConfirmAuthorization(String recipient,
            String graceInterval,
            DialogInterface.OnClickListener authorizationListener,
            DialogInterface.OnClickListener onCancelListener) {
        nonCancelableAlertEvent().setTitle(R.string.Review_authorizeTransferText)
                .setMessage(String.format(resources.getString(R.string.Review_authorizeMessage,
                        recipient,
                        graceInterval)))
                .setPositiveButton(R.string.Review_authorizeButton, authorizationListener)
                .setNegativeButton(R.string.General_cancelButton, onCancelListener)
                .post();
    }

    /**
     * Single-button alert with a literal message string; the OK button is set with no listener.
     */
    public void showAlert(int titleResourceId, String messageString) {
        nonCancelableAlertEvent()
                .setTitle(titleResourceId)
                .setMessage(messageString)
                .setNeutralButton(R.string.General_okButton)
                .post();
    }

    /**
     * Same as the string overload, except that the message comes from a string resource id.
     */
    public void showAlert(int titleResourceId, int messageResourceId) {
        nonCancelableAlertEvent()
                .setTitle(titleResourceId)
                .setMessage(messageResourceId)
                .setNeutralButton(R.string.General_okButton)
                .post();
    }

}
