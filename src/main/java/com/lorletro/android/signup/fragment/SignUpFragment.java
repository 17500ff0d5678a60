/*
 * Sign-up form screen that builds a view with six form fields, turns a submit into a Signup model
 * and sends it to the sign-up service through a task launcher. On success it records tracking
 * events, stores the email for the login screen, clears the form and posts the post-sign-up event.
 * Event-bus handlers cover a dismissed connection-timeout message, which sends the user to the
 * login screen, plus email-correction suggestions and contact selection. Most view access is
 * guarded by isContentViewCreated, because the view exists only after doCreateContentView.
 */
package com.lorletro.android.signup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AdWordsService;
import com.lorletro.android.analytics.service.FacebookService;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.event.ContactSelectedEvent;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.connectivity.annotation.ConnectionTimeout;
import com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.form.event.FormFieldSuggestionAcceptedEvent;
import com.lorletro.android.form.event.FormFieldSuggestionProvidedEvent;
import com.lorletro.android.form.fragment.FormFragment;
import com.lorletro.android.signup.event.PostSignUpEvent;
import com.lorletro.android.signup.model.Signup;
import com.lorletro.android.signup.module.SignupFragmentModule;
import com.lorletro.android.signup.service.SignupService;
import com.lorletro.android.signup.view.SignUpView;
import com.lorletro.android.signup.view.SignUpView_;
import com.lorletro.android.ui.annotation.DoNotGoBackOnCancel;
import com.lorletro.android.ui.annotation.FailSafe;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.validation.task.ServerValidationErrorHandler;

import javax.inject.Inject;

@EFragment
public class SignUpFragment extends FormFragment {

	@Inject
	SignupService signupService;
	@Inject
	PostSignUpEvent postSignUpEvent;
	@Inject
    AuthenticationServiceImpl authenticationService;
	@Inject
	AddLogInFragmentEvent.Factory addLogInFragmentProvider;
	@Inject
	AuthorizationTaskLauncher authTaskLauncher;
	@Inject
	ServerValidationErrorHandler serverValidationErrorHandler;
	/**
	 * Qualifier annotations choose which handler binding is injected. The connection-timeout and
	 * fail-safe handlers share a type and differ only by qualifier.
	 */
	@Inject
	@DoNotGoBackOnCancel
	RemoteServiceExceptionHandler remoteServiceExceptionHandler;
	@ConnectionTimeout
	@Inject
	BackgroundErrorMessageExceptionHandler connectionTimeoutExceptionHandler;
	@FailSafe
	@Inject
	BackgroundErrorMessageExceptionHandler failSafeExceptionHandler;
	@Inject
	FacebookService facebookService;
    @Inject
    AdWordsService adWordsService;
	/**
	 * Set in doCreateContentView and null until then, which is why several methods check
	 * isContentViewCreated first.
	 */
	private SignUpView signUpView;
	
	@Override
	protected XoomFragmentModule createFragmentModule() {
		return new SignupFragmentModule();
	}

	public String getTitle() {
		return getString(R.string.SignUp_title);
	}

	@Override
	public ScreenEvent getScreenEvent() {
		return ScreenEvent.SIGN_UP;
	}

	@Override
	public boolean shouldRunClientSideValidationOnResume() {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflateInitialLayout(inflater, container);
	}

	@Override
	protected ContentView doCreateContentView() {
		signUpView = SignUpView_.build(getActivity());
		
		// Attaches the form buttons to the view, passing the sign-up button id.
		configureFormButtons(signUpView, R.id.sign_up_button);
		
		addFieldToForm(signUpView.firstName);
		addFieldToForm(signUpView.lastName);
		addFieldToForm(signUpView.phoneNumber);
		addFieldToForm(signUpView.emailAddress);
		addFieldToForm(signUpView.password);
		addFieldToForm(signUpView.recipientCountry);
		
		return signUpView;
	}
	
	@Override
	protected void clearSensitiveText(boolean isInteractiveLogout) {
		if (isContentViewCreated()) {
			signUpView.clearSensitiveText();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Runs after the superclass pause, and only if the view exists.
		if (isContentViewCreated()) {
			signUpView.persistRequiredFieldsIfNotEmpty();
		}
	}
	
	@Override
	protected void doSubmitForm() {
		final Signup signup = new Signup();
		updateModelFromView(signup);
        // The country codes come from the view's selectors rather than the registered fields, so
        // they are set after updateModelFromView.
        signup.setCountryOfResidenceISO(signUpView.getSelectedCountryIso());
        signup.setRecipientCountryISO(signUpView.getSelectedRecipientCountryIso());
		doSignup(signup);
	}

	public void doPostSignup() {
		facebookService.trackEvent("SignUp Completed");
        adWordsService.trackEvent("ADWORDS_CONVERSION_ID");
		analyticsService.logActionEvent(ActionEvent.SIGN_UP_BUTTON);
		// The email is stored before clearAllFields, because getEmailAddress reads the view field
		// that clearAllFields resets.
		authenticationService.setLogInEmail(getEmailAddress());
		clearAllFields();
		postSignUpEvent.post();
	}

	public void onEventMainThread(ConnectionTimeoutErrorMessageDismissedEvent event) {
		authenticationService.setLogInEmail(getEmailAddress());
		clearAllFields();
		// Same email hand-off as doPostSignup, but it posts a new login-screen event instead of
		// the post-sign-up event.
		addLogInFragmentProvider.create(false, false).post();
	}

	String getEmailAddress() {
		// Reads the email from the view field when the view exists, and otherwise from the sign-up
		// fields loaded by signupService.
		return isContentViewCreated() ? signUpView.emailAddress.getFieldValue() : signupService.loadSignUpFields().getEmailAddress();
	}

	void clearAllFields() {
		// If the view is absent, nothing is reset, not even the persisted fields.
		if (isContentViewCreated()) {
			resetAllFields();
			signupService.clearPersistedFields();
		}
	}

	void doSignup(final Signup signup) {
		progressBarService.showProgressBar();
		// Handlers are passed in this order: server validation, connection timeout, remote
		// service, fail-safe. The leading false goes to the launcher, whose code defines its
		// meaning.
		authTaskLauncher.startAsyncTask(false, new AsyncDelegate() {

			@Override
			public String getName() {
				return "doSignup";
			}

			@Override
			public void doInBackground() throws Exception {
				signupService.signUp(signup);
			}

			@Override
			public void onCancelled() {
			}

			@Override
			public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {
				progressBarService.dismissProgressBar();
				// The progress bar is dismissed either way, but doPostSignup runs only while the
				// fragment is still added, because it uses fragment state.
				if (isAdded()) {
					doPostSignup();
				}
			}
		}, serverValidationErrorHandler, connectionTimeoutExceptionHandler, remoteServiceExceptionHandler, failSafeExceptionHandler);
	}

	public void onEventMainThread(FormFieldSuggestionProvidedEvent event) {
		// Both suggestion handlers track against the email field only and differ in the action
		// event and label.
		event.trackEvent(signUpView.emailAddress, ScreenEvent.SIGN_UP, ActionEvent.SIGNUP_PRESENT_EMAIL_CORRECTION, "Sign Up", "Present email correction");
	}

	public void onEventMainThread(FormFieldSuggestionAcceptedEvent event) {
		event.trackEvent(signUpView.emailAddress, ScreenEvent.SIGN_UP, ActionEvent.SIGNUP_USE_EMAIL_CORRECTION, "Sign Up", "Use email correction");
	}

	public void onEventMainThread(ContactSelectedEvent event) {
		// If the view does not exist yet, the event is reposted so it can be handled later rather
		// than dropped.
		if (isContentViewCreated()) {
			signUpView.updateContactInfo(event.getContactInfo());
		} else {
			event.repost();
		}
	}
}
