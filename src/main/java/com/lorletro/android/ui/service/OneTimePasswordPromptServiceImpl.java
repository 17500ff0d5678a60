/*
 * Shows one-time-password dialogs and acts on the button the user presses. Both OTP prompts log a
 * screen event and share postOTPAlertEvent. That method posts an alert from a newly requested
 * builder and takes the pressed button from a BlockingButtonListener. It then hands a non-blank
 * code to the submit listener, shows the prompt again for a blank code, or posts a log-out event
 * on cancel. The invalid access token prompt follows the same post-then-wait pattern, with a
 * single OK button that logs the user out.
 */
package com.lorletro.android.ui.service;

import android.content.DialogInterface;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.task.NewOTPTask;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.listener.BackgroundListener;
import com.lorletro.android.ui.listener.OnDismissListener;
import com.lorletro.android.ui.listener.OnSubmitListener;
import com.lorletro.android.ui.listener.OneTimePasswordAlertListener;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

/**
 * A service to handle interactions with the onetime password prompting mechanism
 * 
 */
@Singleton
public class OneTimePasswordPromptServiceImpl {
	private AnalyticsService analyticsService;
	private LogOutEvent logOutEvent;
	private NewOTPTask newOTPTask;
	/**
	 * Asks the Provider for a builder on every dialog instead of keeping one builder in a field.
	 */
	private final Provider<AlertEvent.Builder> alertEventBuilderProvider;

	@Inject
	public OneTimePasswordPromptServiceImpl(AnalyticsService analyticsService, LogOutEvent logOutEvent, NewOTPTask newOTPTask,
			final Provider<AlertEvent.Builder> alertEventBuilderProvider) {
		this.analyticsService = analyticsService;
		this.logOutEvent = logOutEvent;
		this.newOTPTask = newOTPTask;
		this.alertEventBuilderProvider = alertEventBuilderProvider;
	}

	/**
	 * Display an dialog box prompting for the one time password
	 */
	public void showOneTimePasswordPrompt(String message, OnSubmitListener<String> otpOnSubmitListener, OnDismissListener onDismissListener) {
		analyticsService.logScreenEvent(ScreenEvent.ONE_TIME_PASSWORD);
		postOTPAlertEvent(R.string.OneTimePassword_title, message, otpOnSubmitListener, onDismissListener, ActionEvent.ONE_TIME_PASSWORD_ENTER,
				ActionEvent.CANCEL_ONE_TIME_PASSWORD);
	}

	/**
	 * Display a prompt for the one time password, this is used when the system sends a code but it is invalid.
	 */
	public void showInvalidSecurityCodePrompt(String message, OnSubmitListener<String> otpOnSubmitListener, OnDismissListener onDismissListener) {
		analyticsService.logScreenEvent(ScreenEvent.INVALID_SECURITY_CODE);
		// Uses the same dialog as the standard prompt but with its own title and analytics
		// actions. The message and listeners pass through unchanged.
		postOTPAlertEvent(R.string.OneTimePassword_invalidSecurityCode_title, message, otpOnSubmitListener, onDismissListener,
				ActionEvent.SEND_CODE_BUTTON_ACTION, ActionEvent.CANCEL_CODE_BUTTON_ACTION);
	}

	/**
	 * Helper to post an OTP AlertEvent
	 */
	private void postOTPAlertEvent(int title, String message, OnSubmitListener<String> otpOnSubmitListener, OnDismissListener onDismissListener,
			ActionEvent positiveAction, ActionEvent negativeAction) {
		// A new listener is made for each dialog and given to both buttons and to alertListener,
		// so the wait below only reacts to this dialog's buttons.
		BlockingButtonListener blockingButtonListener = new BlockingButtonListener();
		// BackgroundListener wraps newOTPTask. alertListener also supplies the typed code through
		// getPassword once a button is pressed.
		OneTimePasswordAlertListener alertListener =
				new OneTimePasswordAlertListener(message, new BackgroundListener(newOTPTask), onDismissListener, blockingButtonListener, analyticsService);
		alertEventBuilderProvider
				.get()
				.setTitle(title)
				.setLayout(R.layout.one_time_password_dialog)
				.setCancelable(true)
				.setPositiveButton(R.string.OneTimePassword_enter, blockingButtonListener).setNegativeCancelButton(R.string.OneTimePassword_cancel, blockingButtonListener)
				.setAlertListener(alertListener).post();

		// What happens next is decided by the value waitForButtonPress returns. Any value other
		// than positive or negative matches no case, and the method just returns.
		switch (blockingButtonListener.waitForButtonPress()) {
		case DialogInterface.BUTTON_POSITIVE:
			String otp = alertListener.getPassword();
			// hasText rejects null, empty and whitespace-only input, so a code of "  " counts as
			// blank.
			if (StringUtils.hasText(otp)) {
				analyticsService.logActionEvent(positiveAction);
				otpOnSubmitListener.onSubmit(otp);
			} else {
				// A blank code re-shows the standard OTP prompt with the same message and
				// listeners, even when the invalid security code prompt was the one showing. Each
				// retry nests one more call.
				showOneTimePasswordPrompt(message, otpOnSubmitListener, onDismissListener);
			}
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			analyticsService.logActionEvent(negativeAction);
			// Cancelling the OTP prompt ends the session instead of only closing the dialog.
			logOutEvent.post();
		}

	}

	/**
	 * Display the invalid access token prompt; logs the user out when it is acknowledged.
	 */
	public void showInvalidAccessTokenPrompt() {
		BlockingButtonListener blockingButtonListener = new BlockingButtonListener();
		// The dialog cannot be cancelled and offers only the neutral OK button.
		alertEventBuilderProvider.get().setTitle(R.string.General_error_serverErrorText).setMessage(R.string.SignIn_unauthorizedText).setCancelable(false)
				.setNeutralButton(R.string.General_okButton, blockingButtonListener).post();

		switch (blockingButtonListener.waitForButtonPress()) {
		case DialogInterface.BUTTON_NEUTRAL:
			// Pressing OK logs the user out.
			logOutEvent.post();
			break;
		}

	}

}
