/*
 * The app runs against a local server from AppRun, logs in, and opens the log-out confirmation
 * twice, first declining and then accepting. After each choice the test checks the active
 * fragment, the stored session and the options menu. The session is read straight from the default
 * shared preferences under the authorization service's key, so the check does not depend on
 * anything shown on screen. The activity is then restarted on the same run to show that the
 * logged-out state outlives it.
 */
package com.lorletro.android.app;

import static com.lorletro.android.app.AppRun.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.lorletro.android.app.fragment.LogInFragment;
import com.lorletro.android.app.fragment.MyRecipientsFragment;
import com.lorletro.android.app.fragment.WelcomeFragment;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Log out: the options menu item, the dialog, then the session is gone and the log-in screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    /** Where the app keeps the session. */
    private static final String SESSION_KEY = AuthorizationServiceImpl.AUTHORIZATION_KEY;

    /**
     * Set by each test and closed in stop, which depends on the test having assigned it.
     */
    private AppRun app;

    @After
    public void stop() {
        // Closes the activity and the server and resets EventBus's default bus, so the next test's
        // app does not inherit this test's subscribers.
        app.stop();
    }

    @Test
    public void logOutAsksThenClearsTheSessionAndShowsLogIn() throws Exception {
        // Port 0 lets the server pick a free port.
        app = AppRun.withServer(0);
        // launchLoggedIn logs in and then restarts the activity, so it opens on the recipients
        // list as a returning user.
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        assertTrue(activity.getActiveFragment() instanceof MyRecipientsFragment);

        // Cancel keeps the session.
        MenuItem logOut = app.optionsMenu().findItem(R.id.menu_logOut);
        assertTrue(logOut.isVisible());
        // The menu item is handed to the activity directly, bypassing any action bar, and settle
        // lets the confirmation dialog appear.
        activity.onOptionsItemSelected(logOut);
        AppRun.settle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRun.texts(ask).contains("Are you sure you want to log out?"));
        // tap first asserts that the button is shown and enabled.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.getActiveFragment() instanceof MyRecipientsFragment);
        assertTrue(session() != null);

        // A fresh menu is built because optionsMenu prepares it for the current screen.
        activity.onOptionsItemSelected(app.optionsMenu().findItem(R.id.menu_logOut));
        AppRun.settle();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // Moves the clock past the half second the log-in form takes to be built after its screen
        // opens.
        AppRun.runDelayed(600);

        assertTrue(activity.getActiveFragment() instanceof LogInFragment);
        // The log-in form is expected to come back filled with the e-mail of the user who just
        // logged out.
        assertTrue(app.texts().contains("maria.lopez@example.com"));
        assertNull(session());
        assertFalse(app.optionsMenu().findItem(R.id.menu_logOut).isVisible());

        // Started again, the app is logged out.
        app.controller.pause().stop().destroy();
        // Starts from the launcher intent again, and with no session the app opens on the welcome
        // screen rather than the log-in form.
        activity = app.launch();
        assertTrue(activity.getActiveFragment() instanceof WelcomeFragment);
    }

    /**
     * Null when no session is stored under the key.
     */
    private String session() {
        return PreferenceManager.getDefaultSharedPreferences(app.controller.get()).getString(SESSION_KEY, null);
    }
}
