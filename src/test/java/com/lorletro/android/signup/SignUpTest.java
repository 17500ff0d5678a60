/*
 * Drives the sign-up screen of MainActivity against AppRun's local server by typing into the form,
 * tapping buttons, dialog buttons and links, then checking the fragment in R.id.content, the
 * warnings and the toasts. Each form field is a view group found by ID whose children are read by
 * position: the EditText at index 0, a suggestion at 1 and the warning at 2, and the field, edit
 * and warning helpers depend on that layout. The type helper focuses a field, sets its text,
 * clears focus and settles, and warnings are read after it; screen changes are awaited through
 * settle, runDelayed or waitFor before content is checked.
 */
package com.lorletro.android.signup;

import static com.lorletro.android.app.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.LogInFragment;
import com.lorletro.android.app.fragment.MyRecipientsFragment;
import com.lorletro.android.app.fragment.PrivacyPolicyFragment;
import com.lorletro.android.app.fragment.UserAgreementFragment;
import com.lorletro.android.postsignup.fragment.PostSignUpFragment;
import com.lorletro.android.signup.fragment.SignUpFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign up from the welcome screen, the form's rules, the server's field errors, the terms links. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private AppRun app;
    /**
     * Set by each test's launch; every helper reads the screen through it.
     */
    private MainActivity_ activity;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void signUpSendsTheNewUserAndThePostSignUpScreenCallsUsOrGoesToLogIn() throws Exception {
        app = AppRun.withServer(0);
        // Registers an app for ACTION_CALL with tel data, so the call intent started later has a
        // handler to resolve to.
        AppRun.installApp(Intent.ACTION_CALL, "tel");
        activity = app.launch();
        openSignUp();

        type(R.id.firstName, "Lucia");
        type(R.id.lastName, "Gomez");
        type(R.id.phoneNumber, "4155550123");
        type(R.id.emailAddress, "lucia.gomez@example.com");
        type(R.id.password, "Harbor2024");
        tap(activity.findViewById(R.id.sign_up_button));

        assertTrue(AppRun.waitFor(() -> content() instanceof PostSignUpFragment));
        assertTrue(app.texts().contains("Confirm Your Email"));
        assertTrue(app.texts().contains("lucia.gomez@example.com"));

        // Call us: asks first, then calls customer service.
        tap(activity.findViewById(R.id.call_us_button));
        // The call is confirmed in an alert before any intent is started.
        AlertDialog callUs = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRun.texts(callUs).contains("Call Customer Service"));
        tap(callUs.getButton(DialogInterface.BUTTON_POSITIVE));
        // The application's next started intent is the call, and the number dialled is the
        // scheme-specific part of its tel data.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(activity.getString(R.string.xoom_contact_number), call.getData().getSchemeSpecificPart());

        // Log In: the log-in form with the new e-mail address, and the new account logs in.
        tap(activity.findViewById(R.id.postSignUpLogInButton));
        // Runs delayed work up to 600 ms so the log in fragment has replaced the post-sign-up
        // screen.
        AppRun.runDelayed(600);
        assertTrue(content() instanceof LogInFragment);
        assertEquals("lucia.gomez@example.com", ((EditText) activity.findViewById(R.id.email)).getText().toString());
        ((EditText) activity.findViewById(R.id.password)).setText("Harbor2024");
        tap(activity.findViewById(R.id.log_in_button).findViewById(R.id.button));
        assertTrue(AppRun.waitFor(() -> content() instanceof MyRecipientsFragment));
    }

    @Test
    public void theFormChecksEachFieldBeforeSending() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launch();
        openSignUp();

        // Empty: every required field says so, and nothing is sent.
        tap(activity.findViewById(R.id.sign_up_button));
        assertEquals("Please correct the highlighted fields.", ShadowToast.getTextOfLatestToast());
        // All five required fields show the warning at once, not only the first empty one.
        for (int field : new int[] {R.id.firstName, R.id.lastName, R.id.phoneNumber, R.id.emailAddress, R.id.password}) {
            assertEquals("This field is required.", warning(field));
        }

        // A mistyped domain: the closest known domain is offered, and tapping it takes it.
        type(R.id.emailAddress, "lucia.gomez@gmial.com");
        // The suggestion sits at child index 1 of the field view, between the EditText and the
        // warning.
        TextView suggestion = (TextView) field(R.id.emailAddress).getChildAt(1);
        assertEquals("Did you mean lucia.gomez@gmail.com?", suggestion.getText().toString());
        tap(suggestion);
        assertEquals("lucia.gomez@gmail.com", edit(R.id.emailAddress).getText().toString());
        // Taking the suggestion hides it and leaves the field with no warning.
        assertFalse(suggestion.isShown());
        assertEquals(null, warning(R.id.emailAddress));

        type(R.id.emailAddress, "lucia.gomez@");
        assertEquals("Please enter a valid email address.", warning(R.id.emailAddress));
        type(R.id.password, "Harbor");
        assertEquals("Your password must have at least 8 characters.", warning(R.id.password));
        type(R.id.phoneNumber, "415555");
        assertEquals("Enter a 10-digit phone number.", warning(R.id.phoneNumber));
        // With three fields still invalid, the tap sends nothing and the sign-up screen stays.
        tap(activity.findViewById(R.id.sign_up_button));
        assertTrue(content() instanceof SignUpFragment);
    }

    @Test
    public void theServersFieldErrorsShowOnTheirFields() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launch();
        openSignUp();

        // Passes the form's own rules, but the e-mail address is taken and the server wants a digit in the password.
        type(R.id.firstName, "Maria");
        type(R.id.lastName, "Lopez");
        type(R.id.phoneNumber, "4155550100");
        type(R.id.emailAddress, "maria.lopez@example.com");
        type(R.id.password, "sunshineday");
        tap(activity.findViewById(R.id.sign_up_button));
        // settle lets the server's answer arrive and its errors be placed on their fields.
        AppRun.settle();

        assertTrue(content() instanceof SignUpFragment);
        assertEquals("An account with this email address already exists.", warning(R.id.emailAddress));
        // The server's rule is stricter than the form's: sunshineday has eleven characters, which
        // passes the eight-character minimum, but no digit.
        assertEquals("Use 8 to 32 characters with at least one letter and one number.", warning(R.id.password));
        // Fields the server did not name keep no warning.
        assertEquals(null, warning(R.id.firstName));
    }

    @Test
    public void theTermsAndPrivacyLinksOpenTheirPages() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launch();
        openSignUp();

        tapLink("User Agreement");
        assertTrue(content() instanceof UserAgreementFragment);
        assertTrue(AppRun.waitFor(() -> page().contains("<h1>User Agreement</h1>")));

        // Back must return to the sign-up form, since the second link is looked up on that screen.
        activity.onBackPressed();
        AppRun.settle();
        assertTrue(content() instanceof SignUpFragment);
        tapLink("Privacy Policy");
        assertTrue(content() instanceof PrivacyPolicyFragment);
        assertTrue(AppRun.waitFor(() -> page().contains("<h1>Privacy Policy</h1>")));
    }

    private void openSignUp() {
        activity.findViewById(R.id.sign_up_button).performClick();
        AppRun.settle();
        // Both settle and a 600 ms delay run so the fragment change and the screen's delayed setup
        // finish before any field is looked up.
        AppRun.runDelayed(600);
    }

    private ViewGroup field(int fieldId) {
        return (ViewGroup) activity.findViewById(fieldId);
    }

    private EditText edit(int fieldId) {
        return (EditText) field(fieldId).getChildAt(0);
    }

    /** The warning a form field shows under it, or null. */
    private String warning(int fieldId) {
        TextView warning = (TextView) field(fieldId).getChildAt(2);
        // isShown needs the view and every ancestor to be visible, so a warning inside a hidden
        // field also reads as null.
        return warning.isShown() ? warning.getText().toString() : null;
    }

    /** The HTML the page's web view shows, or "". */
    private String page() {
        WebView web = (WebView) ((android.support.v4.app.Fragment) content()).getView().findViewById(R.id.web_view_content);
        // The last loaded HTML is null until the fragment has put a page into the view, so waitFor
        // polling this sees "" until then.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Types into a form field as a person does: focus it, type, move on. */
    private void type(int fieldId, String text) {
        EditText edit = edit(fieldId);
        edit.requestFocus();
        edit.setText(text);
        edit.clearFocus();
        AppRun.settle();
    }

    private void tapLink(String label) {
        TextView terms = (TextView) activity.findViewById(R.id.terms_and_conditions);
        Spanned text = (Spanned) terms.getText();
        // Takes the label's first occurrence in the terms text; exactly one clickable span must
        // cover it, and its onClick is called directly, as a tap on that word would.
        int at = text.toString().indexOf(label);
        ClickableSpan[] links = text.getSpans(at, at + label.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(terms);
        AppRun.settle();
    }

    private Object content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
