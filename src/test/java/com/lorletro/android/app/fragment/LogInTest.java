/*
 * Runs log in flows under Robolectric against a test server: a plain log in, a session refreshed
 * after it expires, an account that needs a one-time security code, wrong credentials or a wrong
 * code, and the forgot password link. Each test launches MainActivity_ and logs in through AppRun
 * helpers. It then waits on dialogs or on the fragment in R.id.content, and checks the default
 * shared preferences where the app keeps its client id, session and log in email. The session is
 * stored as a JSON string, so tests read or rewrite issued_at and access_token with regular
 * expressions. The server also exposes the current one-time code, so tests can type a right or
 * wrong code.
 */
package com.lorletro.android.app.fragment;

import static com.lorletro.android.app.AppRun.tap;
import static com.lorletro.android.app.AppRun.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in from the welcome screen, with a one-time code, wrong credentials, forgot password. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    /**
     * This account logs straight in, while the second one is met with a security code prompt.
     */
    private static final String MARIA = "maria.lopez@example.com";
    private static final String DANIEL = "daniel.reyes@example.com";
    /** Where the app keeps the session. */
    private static final String SESSION_KEY = AuthorizationServiceImpl.AUTHORIZATION_KEY;

    /**
     * Each test builds its own app run; stop() ends it after the test.
     */
    private AppRun app;
    private MainActivity_ activity;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void logInRegistersTheClientStoresTheSessionAndOpensMyRecipients() throws Exception {
        app = AppRun.withServer(0);
        // Checked before launch, so the client id found after log in can only come from this log
        // in.
        assertNull(prefs().getString("CLIENT_ID_PREFERENCES_KEY", null));
        activity = app.launch();

        AppRun.logIn(activity, MARIA, "Sunshine2015");

        assertTrue(AppRun.waitFor(() -> content() instanceof MyRecipientsFragment));
        assertNotNull(prefs().getString("CLIENT_ID_PREFERENCES_KEY", null));
        // The session is stored as a string containing the access_token field, not as separate
        // preferences.
        assertTrue(prefs().getString(SESSION_KEY, "").contains("access_token"));
        assertEquals(MARIA, prefs().getString("LOG_IN_EMAIL_PREFERENCES_KEY", null));
    }

    @Test
    public void anExpiredSessionIsRefreshedWhenTheAppComesBack() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launch();
        AppRun.logIn(activity, MARIA, "Sunshine2015");
        assertTrue(AppRun.waitFor(() -> content() instanceof MyRecipientsFragment));
        app.controller.pause().stop().destroy();

        // Back after the access token's 30 minutes (the session was issued 31 minutes ago): the app trades its
        // refresh token for a new access token.
        String session = prefs().getString(SESSION_KEY, null);
        // The greedy pattern keeps only the digits after issued_at, e.g. a session with
        // "issued_at":5000000 yields 5000000.
        long issuedAt = Long.parseLong(session.replaceAll(".*\"issued_at\":(\\d+).*", "$1"));
        // 31 minutes are 1,860,000 ms, so 5000000 becomes 3140000, one minute past the 30-minute
        // access token lifetime.
        String expired = session.replace("\"issued_at\":" + issuedAt, "\"issued_at\":" + (issuedAt - 31 * 60_000L));
        // commit writes synchronously, so the backdated session is in place before the app
        // launches and reads it.
        prefs().edit().putString(SESSION_KEY, expired).commit();
        activity = app.launch();

        String refreshed = prefs().getString(SESSION_KEY, null);
        // A different access token and an issued_at that is no longer the backdated value show a
        // refresh happened during launch.
        assertFalse(accessToken(session).equals(accessToken(refreshed)));
        assertFalse(refreshed.contains("\"issued_at\":" + (issuedAt - 31 * 60_000L)));
        assertTrue(content() instanceof MyRecipientsFragment);
    }

    @Test
    public void anAccountWithAOneTimeCodeAsksForItSendsANewOneAndLogsInWithIt() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launch();
        AppRun.logIn(activity, DANIEL, "Manila2015");

        // Each waitForDialog call gets the dialog the test saw last (null when none), and the
        // dialog it returns is used next.
        AlertDialog prompt = waitForDialog(null);
        assertTrue(AppRun.texts(prompt).contains("Enter Security Code"));
        assertTrue(AppRun.texts(prompt).contains("We sent a security code to your phone ending in 0142."));
        // The server's current code is read so the code sent after the new-code tap can be shown
        // to differ.
        String firstCode = app.server.oneTimeCode(DANIEL);

        prompt.findViewById(R.id.one_time_password_new_code).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("We sent a security code to your phone ending in 0142.", ShadowToast.getTextOfLatestToast());
        String newCode = app.server.oneTimeCode(DANIEL);
        assertFalse(newCode.equals(firstCode));

        ((EditText) prompt.findViewById(R.id.one_time_password_edit_text)).setText(newCode);
        // The positive button sends the new code, and the flow ends on the recipients screen.
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(AppRun.waitFor(() -> content() instanceof MyRecipientsFragment));
        assertTrue(prefs().getString(SESSION_KEY, "").contains("access_token"));
    }

    @Test
    public void wrongCredentialsShowTheServersMessage() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launch();

        AppRun.logIn(activity, MARIA, "Sunshine2016");
        AlertDialog error = waitForDialog(null);
        assertTrue(AppRun.texts(error).contains("Unable to Log In"));
        assertTrue(AppRun.texts(error).contains("The email address or password is incorrect."));
        assertTrue(content() instanceof LogInFragment);
        // After a failed log in, no session is stored and the log in screen stays.
        assertNull(prefs().getString(SESSION_KEY, null));
        error.dismiss();

        // A wrong one-time code asks again under "Invalid Security Code".
        AppRun.logIn(activity, DANIEL, "Manila2015");
        AlertDialog prompt = waitForDialog(error);
        ((EditText) prompt.findViewById(R.id.one_time_password_edit_text)).setText("000000".equals(app.server.oneTimeCode(DANIEL)) ? "111111" : "000000");
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        AlertDialog again = waitForDialog(prompt);
        assertTrue(AppRun.texts(again).contains("Invalid Security Code"));
        assertTrue(content() instanceof LogInFragment);
    }

    @Test
    public void forgotPasswordOpensTheWebsitesPasswordRecoveryPage() throws Exception {
        app = AppRun.withServer(0);
        // A handler for http VIEW intents must exist or the browser intent would have nowhere to
        // go.
        AppRun.installApp(Intent.ACTION_VIEW, "http");
        activity = app.launch();
        AppRun.openLogIn(activity);

        activity.findViewById(R.id.forgot_something).performClick();
        AlertDialog prompt = waitForDialog(null);
        assertTrue(AppRun.texts(prompt).contains("To reset your password, you will continue on our website."));
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));

        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri page = browser.getData();
        // The recovery page lives on the test server's host and port, so the website address
        // follows the configured server.
        assertEquals("localhost:" + app.server.getPort(), page.getEncodedAuthority());
        assertEquals("/website/password-recovery", page.getPath());
    }

    private Object content() {
        // The fragment in the content container is the screen the user currently sees.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static SharedPreferences prefs() {
        // The application's default preferences are the same store the activity writes, so reads
        // here see the app's own values.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static String accessToken(String session) {
        // Extracts the access_token value from the session string; when there is no match,
        // replaceAll returns the whole string unchanged.
        return session.replaceAll(".*\"access_token\":\"([^\"]*)\".*", "$1");
    }
}
