/*
 * Builds and posts an alert dialog that describes an error. The five-argument showErrorMessage
 * takes title and message text from an ErrorMessage and chooses buttons and cancelability from its
 * type. It then logs an optional screen analytics event and posts the alert. The two shorter
 * overloads funnel into it. The simplest overload supplies a positive listener that logs the
 * message's optional action event and dismisses the dialog. The injected phone numbers feed the
 * call buttons, and a builder is drawn from the provider on every call rather than held in a
 * field.
 */
package com.lorletro.android.ui.service;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.alert.listener.AlertListener;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.phone.annotation.XoomContactNumber;
import com.lorletro.android.phone.annotation.XoomVerificationNumber;
import com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ErrorMessageServiceImpl {

    private final Provider<AlertEvent.Builder> alertEventBuilderProvider;
    /**
     * Injected through qualifier annotations; read only by the two call-number cases of the
     * switch.
     */
    private String contactNumber;
    private String verificationNumber;
    private PhoneCallButtonListenerFactory phoneCallButtonListenerFactory;
    private AnalyticsService analyticsService;

    @Inject
    public ErrorMessageServiceImpl(
	    @XoomContactNumber String contactNumber,
	    @XoomVerificationNumber String verificationNumber,
	    PhoneCallButtonListenerFactory phoneCallButtonListenerFactory,
	    AnalyticsService analyticsService,
	    Provider<AlertEvent.Builder> alertEventBuilderProvider) {
	this.contactNumber = contactNumber;
	this.verificationNumber = verificationNumber;
	this.phoneCallButtonListenerFactory = phoneCallButtonListenerFactory;
	this.analyticsService = analyticsService;
	this.alertEventBuilderProvider = alertEventBuilderProvider;
    }

    public void showErrorMessage(ErrorMessage errorMessage, boolean shouldLogOutUser, OnClickListener positiveListener,
	    OnClickListener negativeListener, AlertListener alertListener) {
	
	// The title always comes from a resource id, whatever the message source.
	AlertEvent.Builder alertEvent = alertEventBuilderProvider.get()
		.setTitle(errorMessage.getTitleId());
	
	// A literal message string takes precedence; the resource id is used only when getMessage
	// returns null.
	if (errorMessage.getMessage() == null) {
	    alertEvent.setMessage(errorMessage.getMessageId());
	} else {
	    alertEvent.setMessage(errorMessage.getMessage());    
	}
	
	alertEvent.setShouldLogOutUser(shouldLogOutUser);

	// Each type fixes the buttons and cancelability. An unlisted type throws
	// IllegalArgumentException before anything is logged or posted, so no alert appears.
	switch (errorMessage.getType()) {
	
	// The dialog cannot be dismissed by back or outside touch, and both caller listeners are
	// wired.
	case RETRY_CANCEL_MESSAGE:
	    alertEvent
		    .setCancelable(false)
		    .setPositiveButton(R.string.General_retryButton, positiveListener)
		    .setNegativeButton(R.string.General_cancelButton, negativeListener);
	    break;
	    
	// Call cases ignore positiveListener: the positive button gets a factory-made listener for the
	// injected number, and cancelability is left at the builder's default.
	case CALL_CONTACT_NUMBER_MESSAGE:
	    alertEvent
		    .setPositiveButton(R.string.General_callButton,
			    phoneCallButtonListenerFactory.create(contactNumber, "MAPI Generated"))
		    .setNegativeCancelButton(R.string.General_cancelButton, negativeListener);
	    break;
	case CALL_VERIFICATION_NUMBER_MESSAGE:
	    alertEvent
		    .setPositiveButton(R.string.General_callButton,
			    phoneCallButtonListenerFactory.create(verificationNumber, "MAPI Generated"))
		    .setNegativeCancelButton(R.string.General_cancelButton, negativeListener);
	    break;
	// RETRY, OK and TIMEOUT_ON_SEND each use a single neutral button bound to positiveListener and
	// are non-cancelable. OK and TIMEOUT_ON_SEND are configured identically.
	case RETRY_MESSAGE:
	    alertEvent.setNeutralButton(R.string.General_retryButton, positiveListener).setCancelable(false);
	    break;
	case OK_MESSAGE:
	    alertEvent.setCancelable(false).setNeutralButton(R.string.General_okButton, positiveListener);
	    break;
	case TIMEOUT_ON_SEND_MESSAGE:
	    alertEvent.setCancelable(false).setNeutralButton(R.string.General_okButton, positiveListener);
	    break;
	default:
	    throw new IllegalArgumentException("Unexpected type of error message: " + errorMessage.getType());
	}

	// The screen event is logged when the alert is built, not when it is shown or dismissed; an
	// absent event skips logging.
	if (errorMessage.getScreenEvent().isPresent()) {
	    analyticsService.logEvent(new ScreenAnalyticsEvent(errorMessage.getScreenEvent().get()));
	}

	// alertListener may be null, because the three-argument overload passes null.
	alertEvent.setAlertListener(alertListener);
	
	// post comes last so that every setting above is in place before the alert is dispatched.
	alertEvent.post();
    }

    /**
     * Passes null for negativeListener and alertListener. For RETRY_CANCEL and the call types, the
     * cancel button therefore gets a null listener.
     */
    public void showErrorMessage(ErrorMessage errorMessage, boolean shouldLogOutUser, OnClickListener positiveListener) {
	this.showErrorMessage(errorMessage, shouldLogOutUser, positiveListener, null, null);
    }

    public void showErrorMessage(final ErrorMessage errorMessage) {
	// The listener captures errorMessage, hence final. A click logs that message's action event,
	// if present, and then dismisses the dialog.
	final OnClickListener positiveListener = new OnClickListener() {
	    @Override
	    public void onClick(DialogInterface dialog, int which) {

		if (errorMessage.getActionEvent().isPresent()) {
		    analyticsService.logEvent(new ScreenAnalyticsEvent(errorMessage.getActionEvent().get()));
		}

		dialog.dismiss();
	    }
	};

	// This overload never asks for the user to be logged out.
	this.showErrorMessage(errorMessage, false, positiveListener);
    }
}
