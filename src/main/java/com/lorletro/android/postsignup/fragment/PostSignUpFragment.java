/*
 * Shows the signup success screen with the new user's login email and offers three actions: open
 * an email app, call us, or go to log in. Injected services supply the email when the activity is
 * created, the footer texts once views are bound, and the email-opening logic. Analytics calls tag
 * each action before it runs. Every click handler and both event handlers funnel into openEmail,
 * callUs or logIn, so tracking stays identical whichever control or event started the action.
 */
package com.lorletro.android.postsignup.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.postsignup.event.PostSignUpCallUsEvent;
import com.lorletro.android.postsignup.event.PostSignUpLogInEvent;
import com.lorletro.android.postsignup.service.PostSignUpService;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;
import com.lorletro.android.ui.fragment.XoomFragment;

import javax.inject.Inject;

/**
 * Displays a screen indicating success, and asking the user to confirm his
 * or her registration in the mailbox for the signup email.
 */
@EFragment(value = R.layout.post_signup_fragment)
public class PostSignUpFragment extends XoomFragment {

    /**
     * The inject adapter fills these package-private fields by assigning them directly.
     */
    @Inject AddLogInFragmentEvent.Factory addLogInFragmentProvider;
    @Inject AuthenticationServiceImpl authenticationService;
    @Inject PostSignUpService postSignUpService;

    /**
     * Cached in onActivityCreated and shown by refreshView; it is also the address passed to the
     * service when opening email.
     */
    String emailAddress;
    @ViewById(R.id.questions_text) TextView questionsTextView;
    @ViewById(R.id.confirmed_email_text) TextView confirmedEmailTextView;
    @ViewById(R.id.email_address) TextView emailAddressTextView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read once per activity creation; refreshView and openEmail use this cached copy rather
        // than asking the service again.
        emailAddress = authenticationService.getLogInEmail();
    }

    @AfterViews
    public void afterViews() {
        // Runs after the @ViewById fields are bound, so the TextViews are non-null here.
        questionsTextView.setText(postSignUpService.getCallUsText());
        confirmedEmailTextView.setText(postSignUpService.getConfirmedEmailText());
    }

    @Override
    public void onDisplayView() {
        super.onDisplayView();
        // Refreshes the email label each time the view is displayed, before the success is
        // tracked.
        refreshView();
        mixPanelService.trackActionWithPage("Sign Up", "Sign up success", "post complete screen", MixPanelEvent.AddRecipientCountry.YES);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // PostSignUpService is a singleton that outlives this fragment, so any email-app dialog it
        // opened is closed here.
        postSignUpService.closeDialogs();
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.SIGNUP_SUCCESSFUL;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ConfirmEmail_title);
    }

    private void refreshView() {
        emailAddressTextView.setText(emailAddress);
    }

    public void openEmail() {
        analyticsService.logActionEvent(ActionEvent.OPEN_EMAIL_ACTION);
        mixPanelService.trackActionWithPage("Sign Up", "Open email", "post complete screen", MixPanelEvent.AddRecipientCountry.NO);
        postSignUpService.openEmail(getActivity(), emailAddress);
    }

    public void callUs() {
        // Logs the call action paired with this screen's event, SIGNUP_SUCCESSFUL, before onCallUs
        // inherited from XoomFragment runs.
        analyticsService.logEvent(new ScreenAnalyticsEvent(ActionEvent.CALL_24_7_ACTION, getScreenEvent()));
        onCallUs();
    }

    public void logIn() {
        mixPanelService.trackActionWithPage("Sign Up", "LogIn", "post complete screen", MixPanelEvent.AddRecipientCountry.NO);
        // Builds a log-in fragment event tagged with the log-in button action and this screen's
        // event, then posts it.
        addLogInFragmentProvider.create(
                ActionEvent.LOG_IN_BUTTON,
                getScreenEvent(),
                false,
                true).post();
    }

    /**
     * The event's contents are not read; receiving it is enough to run the same path as the
     * matching button.
     */
    public void onEventMainThread(PostSignUpCallUsEvent ignore) {
        callUs();
    }

    public void onEventMainThread(PostSignUpLogInEvent ignore) {
        logIn();
    }

    /**
     * Three controls open email and all share openEmail, so the analytics stay the same for each.
     */
    @Click(R.id.go_to_email_button) void openEmailFromButton() {
        openEmail();
    }

    @Click(R.id.confirmation_email_logo_view) void openEmailFromView() {
        openEmail();
    }

    @Click(R.id.go_to_mail_text_view) void openEmailFromTextView() {
        openEmail();
    }

    @Click(R.id.call_us_button) void callUsFromButton() {
        callUs();
    }

    @Click(R.id.postSignUpLogInButton) void goToLogIn() {
        logIn();
    }
}
