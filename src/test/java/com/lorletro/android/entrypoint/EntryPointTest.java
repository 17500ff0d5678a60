/*
 * Drives MainActivity through AppRun against a local server. Each test launches it with either an
 * intent that carries a transfer ID extra or a VIEW link, waits out delayed work, then checks the
 * active fragment and the text shown. Tests that need a session log in once, then pause, stop and
 * destroy the activity so the next launch starts fresh while the login is kept. The open helper
 * follows each launch with a 600 ms wait so posted fragment work has run before anything is
 * asserted.
 */
package com.lorletro.android.entrypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.LogInFragment_;
import com.lorletro.android.app.fragment.MyRecipientsFragment_;
import com.lorletro.android.app.fragment.StatusFragment_;
import com.lorletro.android.countrycenter.fragment.CountryCenterFragment_;
import com.lorletro.android.signup.fragment.SignUpFragment_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Opening a transfer from a push message, and links into the app. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointTest {

    private static final String MARIA = "maria.lopez@example.com";

    /**
     * Each test assigns this first, because stop shuts it down after every test.
     */
    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aPushMessageOpensItsTransfersStatusOnTopOfTheRecipients() throws Exception {
        app = AppRun.withServer(0);
        app.launchLoggedIn(MARIA, "Sunshine2015");
        // The next launch then starts from nothing, as when the message is opened with the app
        // closed, yet the test expects no log in screen, so the session outlives the activity.
        app.controller.pause().stop().destroy();

        MainActivity_ activity = open(push("t-6002"));
        assertTrue(activity.getActiveFragment() instanceof StatusFragment_);
        assertTrue(app.texts().contains("T417720002"));
        assertTrue(app.texts().contains("Priya Sharma"));
        // Back lands on the recipients list, so the status screen was opened on top of it rather
        // than in its place.
        activity.onBackPressed();
        AppRun.runDelayed(600);
        assertTrue(activity.getActiveFragment() instanceof MyRecipientsFragment_);

        // The app is running: the message's intent comes to it as a new intent.
        app.controller.newIntent(push("t-6001"));
        AppRun.runDelayed(600);
        assertTrue(activity.getActiveFragment() instanceof StatusFragment_);
        assertTrue(app.texts().contains("T417720001"));
    }

    @Test
    public void aPushMessageAsksToLogInFirstWhenLoggedOut() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = open(push("t-6002"));
        assertTrue(activity.getActiveFragment() instanceof LogInFragment_);

        ((EditText) activity.findViewById(R.id.email)).setText(MARIA);
        ((EditText) activity.findViewById(R.id.password)).setText("Sunshine2015");
        activity.findViewById(R.id.log_in_button).findViewById(R.id.button).performClick();
        // The server's answer to the log in comes later than the click, so the test polls until
        // the log in fragment is gone.
        assertTrue(AppRun.waitFor(() -> !(activity.getActiveFragment() instanceof LogInFragment_)));
        // The status screen follows once the log in screen has gone (the app checks again every 100 ms).
        AppRun.runDelayed(200);
        // This second wait is the same 600 ms that open uses after a launch, giving the status
        // screen's posted work time to run.
        AppRun.runDelayed(600);
        assertTrue(activity.getActiveFragment() instanceof StatusFragment_);
        assertTrue(app.texts().contains("T417720002"));
    }

    @Test
    public void aPushMessageAboutATransferOfAnotherAccountSaysItIsNotFound() throws Exception {
        app = AppRun.withServer(0);
        app.launchLoggedIn(MARIA, "Sunshine2015");
        app.controller.pause().stop().destroy();

        // t-9999 is not one of this account's transfers on the local server, so an alert appears
        // and the screen does not change to a status.
        open(push("t-9999"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertTrue(AppRun.texts(alert).contains("We couldn't find this transfer. It may have been sent from another account."));
    }

    @Test
    public void theEmailConfirmationLinkOpensLogInWithTheEmailFilledIn() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = open(link("/email-confirmation?email=" + MARIA));

        assertTrue(activity.getActiveFragment() instanceof LogInFragment_);
        assertEquals(MARIA, ((EditText) activity.findViewById(R.id.email)).getText().toString());
        assertEquals("Your email address is confirmed. Please log in.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLogInSignUpAndCountryLinksOpenTheirScreens() throws Exception {
        app = AppRun.withServer(0);
        assertTrue(open(link("/login")).getActiveFragment() instanceof LogInFragment_);
        // Each link gets a fresh launch, so the previous activity is torn down first.
        app.controller.pause().stop().destroy();

        assertTrue(open(link("/signup")).getActiveFragment() instanceof SignUpFragment_);
        app.controller.pause().stop().destroy();

        assertTrue(open(link("/countryPage?countryCode=PH")).getActiveFragment() instanceof CountryCenterFragment_);
        assertTrue(app.texts().contains("Philippines"));
    }

    @Test
    public void badQueriesAreHandledAsTheCodeHandlesThem() throws Exception {
        app = AppRun.withServer(0);
        // An address that is not an e-mail address still opens log in, but fills nothing in.
        MainActivity_ activity = open(link("/email-confirmation?email=not-an-address"));
        assertTrue(activity.getActiveFragment() instanceof LogInFragment_);
        // The field stays empty, so the app checks that the value looks like an e-mail address
        // before filling it in.
        assertEquals("", ((EditText) activity.findViewById(R.id.email)).getText().toString());
        app.controller.pause().stop().destroy();

        // A query part without "=" is read as an empty value, and the rest of the link still counts.
        assertTrue(open(link("/countryPage?ref&countryCode=PH")).getActiveFragment() instanceof CountryCenterFragment_);
        assertTrue(app.texts().contains("Philippines"));
    }

    /** The intent behind a transfer status push message (see NotificationBuilder). */
    private static Intent push(String transferId) {
        // Only this extra is set; the intent has no action and no data.
        return new Intent().putExtra("com.lorletro.android.app.TRANSFER_ID", transferId);
    }

    /** A link with the manifest's deep-link scheme and host. */
    private static Intent link(String pathAndQuery) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("xoom-app://open" + pathAndQuery));
    }

    /**
     * Launches through AppRun, then runs delayed tasks up to 600 ms so the screen the intent
     * selects is in place before the caller asserts.
     */
    private MainActivity_ open(Intent intent) {
        MainActivity_ activity = app.launch(intent);
        AppRun.runDelayed(600);
        return activity;
    }
}
