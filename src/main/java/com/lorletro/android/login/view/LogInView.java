/*
 * Log-in screen: it collects an email and password, authenticates them off the UI thread, and
 * sends the outcome to session, analytics and error-display services. Fields marked @ViewById are
 * bound by the generated LogInView_ subclass, and @Inject fields are filled by
 * LogInView$$InjectAdapter. The @UiThread and @Background methods change threads only through that
 * subclass's overrides. logIn() shows progress and calls doLogin(). If the server asks for a
 * one-time password, doLogin() opens a prompt whose submit listener calls submitOneTimePassword().
 * Both paths end in afterDoLogin(), and otpMessage carries the server's prompt text between them.
 */
package com.lorletro.android.login.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.TextChange;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.app.view.SecureButton;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.service.LogInErrorMessage;
import com.lorletro.android.auth.service.OneTimePasscodeException;
import com.lorletro.android.auth.task.InvalidOneTimePasswordExceptionHandler;
import com.lorletro.android.auth.transformer.AuthHttpStatusErrorMessageTransformer;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.login.event.NewUserSessionEvent;
import com.lorletro.android.notifications.service.NotificationsService;
import com.lorletro.android.signup.event.GoToSignUpEvent;
import com.lorletro.android.ui.event.HideKeyboardEvent;
import com.lorletro.android.ui.listener.OnDismissListener;
import com.lorletro.android.ui.listener.OnSubmitListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.HyperlinkPrompt;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.HyperlinkConfigService;
import com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.website.event.ShowWalmartHyperlinkPromptEvent;
import com.lorletro.android.website.model.WebsiteHyperlinkPrompt;

import javax.inject.Inject;

import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;

/**
 * The layout named here is inflated into this ScrollView by LogInView_.onFinishInflate(), not by
 * this class.
 */
@EViewGroup(R.layout.log_in_fragment)
public class LogInView extends ScrollView implements ContentView {

	/**
	 * Assigned by LogInView_ after inflation; null before that, so nothing here may touch the
	 * views earlier.
	 */
	@ViewById(R.id.password)
	EditText passwordEditText;
	
	@ViewById(R.id.email)
	EditText emailEditText;

	@ViewById(R.id.log_in_button)
	SecureButton logInButton;

	/**
	 * Filled by the inject adapter; package-private visibility is required for that adapter to
	 * assign it.
	 */
	@Inject
	AuthenticationServiceImpl authenticationService;
	
	@Inject
	AuthHttpStatusErrorMessageTransformer authHttpStatusErrorMessageTransformer;

	@Inject
	NewUserSessionEvent newUserSessionEvent;

	@Inject
	HyperlinkConfigService websiteHyperlinkConfigService;

	@Inject
	ShowWalmartHyperlinkPromptEvent showWalmartHyperlinkPromptEvent;

	@Inject
	NotificationsService notificationsService;

	@Inject
	HideKeyboardEvent hideKeyboardEvent;

	@Inject
	UpdateWidgetService updateWidgetService;

	@Inject
	ProgressBarServiceImpl progressBarService;

	@Inject
	PeopleServiceImpl peopleService;

	@Inject
	ErrorMessageServiceImpl errorMessageService;

	@Inject
	AnalyticsService analyticsService;

	@Inject
	MixPanelService mixPanelService;

    @Inject
    LogServiceImpl logService;

    @Inject
    OneTimePasswordPromptServiceImpl oneTimePasswordPromptService;

	@Inject
	ExceptionTrackingService exceptionTrackingService;

	@Inject
    GoToSignUpEvent.Factory goToSignupProvider;

    /**
     * Set on the background thread when authentication throws OneTimePasscodeException, and read
     * again when the prompt is shown or shown again after a rejected code.
     */
    private String otpMessage;

	public LogInView(Context context) {
		super(context);
	}

	@Override
	public boolean handlesEvents() {
		return false;
	}

	/**
	 * Needs both the views bound and the injected fields set, since it prefills the email box from
	 * authenticationService's stored log-in email and attaches the editor listener to both fields.
	 */
	@Override
	public void afterInjection() {
		emailEditText.setOnEditorActionListener(onEditorActionListener);
		emailEditText.setText(authenticationService.getLogInEmail());
		passwordEditText.setTypeface(Typeface.DEFAULT);
		passwordEditText.setOnEditorActionListener(onEditorActionListener);
		// Throws NullPointerException if the layout has no forgot_something TextView.
		configTextViewHyperlinkPrompt(this, R.id.forgot_something, WebsiteHyperlinkPrompt.PASSWORD_RECOVERY);
	}

	/**
	 * Does nothing unless both fields are non-empty; for example, email "a@b" with an empty
	 * password leaves focus and state unchanged.
	 */
	private void donePressed() {
		if (hasText(emailEditText) && hasText(passwordEditText)) {
			passwordEditText.clearFocus();
			logIn();
		}
	}

	/**
	 * Moves focus to the password box only when the email box has text, so Next on an empty email
	 * does nothing.
	 */
	private void nextPressed() {
		if (hasText(emailEditText)) {
			passwordEditText.requestFocus();
		}
	}

	/**
	 * Shared by both text fields; returning true tells the framework the action was consumed. A
	 * Return key on the email field reaches the else branch and returns false, so only the
	 * password field treats Return as Done.
	 */
	private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
		public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
			if (actionId == EditorInfo.IME_ACTION_NEXT) {
				nextPressed();
			} else if (actionId == EditorInfo.IME_ACTION_DONE) {
				donePressed();
			} else if (AppUtil.isTheReturnKey(keyEvent) && textView == passwordEditText) {
				donePressed();
			} else {
                return false;
            }
            return true;
		}
	};
	
	/**
	 * Counts raw length, so a value of only spaces such as " " (length 1) counts as text.
	 */
	private boolean hasText(EditText editText) {
		return editText.getText().length() > 0;
	}

	/**
	 * The TextView is looked up under the given view, and a missing one fails at once with its id
	 * instead of passing null on to the hyperlink service.
	 */
	private void configTextViewHyperlinkPrompt(View fragmentView, int textViewId, HyperlinkPrompt hyperlinkPrompt) {
		TextView textView = (TextView) fragmentView.findViewById(textViewId);
		if (textView == null) {
			throw new NullPointerException("Unable to find TextView for id: " + textViewId);
		}
		websiteHyperlinkConfigService.configTextViewHyperlinkPrompt(getContext(), textView, hyperlinkPrompt);
	}

	@Override
	public void refreshContent() {}

	/**
	 * Also bound as the log-in button's click handler. The keyboard is hidden and the progress bar
	 * shown before doLogin() queues the background work, so the spinner appears before any network
	 * call.
	 */
	@Click(R.id.log_in_button)
    @UiThread
    public void logIn() {
		hideKeyboardEvent.post();
		progressBarService.showProgressBar();
 		doLogin();
   	}

	/**
	 * Called by the text watchers in LogInView_ on every change to either field, so the button is
	 * enabled only while both are non-empty.
	 */
	@TextChange({R.id.email, R.id.password})
	public void loginDetailTextChanged() {
		logInButton.setEnabled(hasText(emailEditText) && hasText(passwordEditText));
	}

	@Click(R.id.sign_up)
	void goToSignUp() {
		// Builds a fresh event from the factory for each click, tagged with the log-in screen and
		// a "Log In" label, and posts it.
		goToSignupProvider.create(ScreenEvent.LOG_IN, "Log In").post();
	}

	/**
	 * Reads both fields before clearing the password, so the typed password is captured first and
	 * the box is emptied whatever the result.
	 */
	@Background
	void doLogin() {
        boolean isOTPRequired = false;
        ErrorMessage errorMessage = null;
		String email = emailEditText.getText().toString();
		String password = passwordEditText.getText().toString();

        clearPasswordEditText();

		// ResourceAccessException and HttpStatusCodeException are subclasses of
		// RestClientException, which is itself a RuntimeException, so the specific catches must
		// come first; each branch only picks an error message.
		try {
			authenticationService.authenticateUser(email, password);
        } catch(OneTimePasscodeException e){
            isOTPRequired = true;
            otpMessage = e.getMessage();
            showOTPPrompt();
		} catch (ResourceAccessException e) {
			errorMessage = LogInErrorMessage.getConnectionErrorMessage();
		} catch (HttpStatusCodeException e) {
			// transform() returns an optional value, and orNull() unwraps it to the message or
			// null.
			errorMessage = authHttpStatusErrorMessageTransformer.transform(e).orNull();
		} catch (RestClientException e) {
			errorMessage = LogInErrorMessage.getUnknownErrorMessage();
		} catch (RuntimeException re) {
			exceptionTrackingService.reportException("Login http error", re);
			errorMessage = LogInErrorMessage.getUnknownErrorMessage();
		}

        // On the one-time password path the prompt takes over, so afterDoLogin is skipped here and
        // runs later from submitOneTimePassword.
        if(!isOTPRequired) {
            afterDoLogin(errorMessage);
        }
	}

    @UiThread
    public void clearPasswordEditText() {
        passwordEditText.setText("");
	}
	
    @UiThread
	void afterDoLogin(ErrorMessage errorMessage) {
		if (errorMessage == null) {
			if (peopleService.isWalmartCobrandLogin()) {
				progressBarService.dismissProgressBar();
				authenticationService.logOut();
				showWalmartHyperlinkPromptEvent.post();
			} else {
				mixPanelService.trackPage("Log In", "My Account", true);
				notificationsService.setAlias(peopleService.getCurrentUser().getId());
				newUserSessionEvent.post();
				updateWidgetService.update();
			}
		} else {
            progressBarService.dismissProgressBar();
			errorMessageService.showErrorMessage(errorMessage);
			analyticsService.logErrorEvent(ErrorEvent.LOGIN_SCREEN_ERROR);
		}
	}

    /**
     * Dismisses the spinner before opening the prompt, and hands over the shared submit and
     * dismiss listeners so a later re-prompt reuses them.
     */
    void showOTPPrompt() {
        progressBarService.dismissProgressBar();
        logService.debug("OTP requested. Message: " + otpMessage);
        oneTimePasswordPromptService.showOneTimePasswordPrompt(otpMessage, otpOnSubmitListener, onDismissListener);
    }

    /**
     * Shows progress again before passing the code to the background submit, mirroring logIn().
     */
    private OnSubmitListener<String> otpOnSubmitListener = new OnSubmitListener<String>() {
        public void onSubmit(String oneTimePassword) {
            progressBarService.showProgressBar();
            submitOneTimePassword(oneTimePassword);
        }
    };

    /**
     * Dismissing the prompt ends the attempt quietly: progress is already dismissed and
     * afterDoLogin never runs.
     */
    private OnDismissListener onDismissListener = new OnDismissListener() {
        public void onDismiss() {
            //Nothing to do when the OTP prompt is dismissed
        }
    };

    @Background
    void submitOneTimePassword(String oneTimePassword) {
        ErrorMessage errorMessage = null;
        try {
            authenticationService.authenticateWithOneTimePassword(oneTimePassword);
        } catch (ResourceAccessException e) {
            errorMessage = LogInErrorMessage.getConnectionErrorMessage();
        } catch (HttpStatusCodeException e) {
            InvalidOneTimePasswordExceptionHandler invalidOneTimePasswordExceptionHandler = new InvalidOneTimePasswordExceptionHandler(null, null, progressBarService,
                    oneTimePasswordPromptService, null);
            boolean isExceptionHandled = invalidOneTimePasswordExceptionHandler.handleOTPExceptions(e, otpMessage, otpOnSubmitListener, onDismissListener);
            if(isExceptionHandled){
                return;
            } else {
                errorMessage = authHttpStatusErrorMessageTransformer.transform(e).orNull();
            }
        } catch (RestClientException e) {
            errorMessage = LogInErrorMessage.getUnknownErrorMessage();
        } catch (RuntimeException re) {
            exceptionTrackingService.reportException("Login http error", re);
            errorMessage = LogInErrorMessage.getUnknownErrorMessage();
        }
        afterDoLogin(errorMessage);
    }
}
