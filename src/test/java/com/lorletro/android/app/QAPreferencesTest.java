/*
 * Exercises each entry of QAPreferencesActivity by opening it the way the app does: pick the menu
 * item, take the started intent, and build the activity from it with a Robolectric controller.
 * Rows are tapped by preference key through the list view, and their effects are checked on prefs,
 * the database list, toasts, dialogs and the log. Shared state is the app run and the qa
 * controller. openQAPreferences must run before tap, backToTheApp or restart, since they all use
 * qa. backToTheApp tears down the QA screen and resumes the main activity. restart tears down both
 * and launches the app again, as after a forced quit.
 */
package com.lorletro.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorletro.android.app.service.AppCrashException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The QA preferences screen and what each of its entries does. */
@RunWith(RobolectricTestRunner.class)
public class QAPreferencesTest {

    private AppRun app;
    /**
     * Replaced by every openQAPreferences call; it always refers to the QA screen opened most
     * recently.
     */
    private ActivityController<QAPreferencesActivity> qa;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theMenuOpensTheQAScreenWhoseReinstallTestShowsTheReinstallPrompt() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();

        openQAPreferences();
        // The entries' titles can be read on the list's black background (contrast of at least 4.5:1).
        ListView list = qa.get().getListView();
        TextView title = list.getAdapter().getView(1, null, list).findViewById(android.R.id.title);
        // The cast requires the list background to be a solid ColorDrawable, and 4.5 is the
        // contrast the comment above sets as the minimum.
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), ((ColorDrawable) list.getBackground()).getColor()) >= 4.5);
        tap("qa_test_db_reinstall");
        // Tapping the reinstall test finishes the QA screen, and the prompt appears once the main
        // activity is back in front.
        assertTrue(qa.get().isFinishing());
        backToTheApp();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(prompt).contains("Installation Problem"));
        assertTrue(AppRun.texts(prompt).contains("Go to Store"));
        ((AlertDialog) prompt).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAndForceUpdateQuitTheAppAndTheNextStartCopiesTheDatabaseAgain() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The default of 0 would mean the key was never written, so 1 shows the first start
        // recorded a database version.
        assertEquals(1, prefs.getInt("DATABASE_VERSION", 0));

        openQAPreferences();
        // The delete entry quits by throwing a RuntimeException whose message the test checks, and
        // the database file is gone afterwards.
        tapExpectingQuit("qa_database_delete", "Force app quit");
        assertFalse(Arrays.asList(activity.databaseList()).contains("XoomApp.db"));
        // A fresh launch after the quit copies the database back and shows the logged-out welcome
        // screen.
        activity = restart();
        assertTrue(Arrays.asList(activity.databaseList()).contains("XoomApp.db"));
        assertTrue(app.texts().contains("Log In"));

        openQAPreferences();
        tapExpectingQuit("qa_database_force_update", "Force app quit 2");
        // Force update leaves the stored version at 2 when it quits, and the next start sets it
        // back to 1.
        assertEquals(2, prefs.getInt("DATABASE_VERSION", 0));
        restart();
        assertEquals(1, prefs.getInt("DATABASE_VERSION", 0));
        assertTrue(app.texts().contains("Log In"));
    }

    @Test
    public void crashAndFailedAssertionThrow() throws Exception {
        app = AppRun.withServer(0);
        app.launch();
        openQAPreferences();
        try {
            // Crash entry throws AppCrashException out of the tap; the QA screen is already
            // finishing when it does.
            tap("crash_app");
            fail("no crash");
        } catch (AppCrashException expected) {
            assertTrue(qa.get().isFinishing());
        }

        // After the crash both activities are torn down and the app starts again before the second
        // entry is tried.
        restart();
        openQAPreferences();
        try {
            tap("fail_assert");
            fail("no failed assertion");
        } catch (IllegalArgumentException expected) {
            // Only the start of the message is fixed; what follows "at " is not checked.
            assertTrue(expected.getMessage().startsWith("Assert failed test at "));
        }
        // The failed assertion leaves the QA screen open, so it is torn down here rather than
        // through restart.
        backToTheApp();
    }

    @Test
    public void allowIntentsAndTrackingDebugModeTakeEffectAtOnce() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();
        // The mailto handler is installed first, so the toast below can only come from the intents
        // setting and not from a missing app.
        AppRun.installApp(Intent.ACTION_SENDTO, "mailto");

        openQAPreferences();
        // The test expects one tap on each row to turn intents off and to turn tracking debug mode
        // on.
        tap("qa_allow_intents");
        tap("mat_debug_mode");
        backToTheApp();

        // With intents not allowed, the e-mail app counts as missing.
        activity.onOptionsItemSelected(app.optionsMenu().findItem(R.id.menu_emailXoom));
        AppRun.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("No email app is set up on this device.", ShadowToast.getTextOfLatestToast());
        // App install tracking now writes its events to the log as it goes.
        boolean debugLogged = ShadowLog.getLogsForTag("MobileAppTracking").stream()
                .anyMatch(log -> log.msg.endsWith("debug mode true"));
        // Debug mode shows up as a MobileAppTracking log entry ending in "debug mode true".
        assertTrue(debugLogged);
    }

    @Test
    public void changingTheLogInServerLogsOutAndClearsTheClientRegistration() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The client id from the first log in is kept to compare against the one issued after the
        // server change.
        String registeredClient = prefs.getString("CLIENT_ID_PREFERENCES_KEY", null);
        assertTrue(registeredClient != null);

        openQAPreferences();
        // Tapping an EditTextPreference row opens its edit dialog; the text is set on the
        // preference's EditText and the dialog's OK is pressed.
        tap("auth_base_url_alt");
        EditTextPreference server = (EditTextPreference) qa.get().findPreference("auth_base_url_alt");
        // The new address points at the same test server's /auth/ path, so the fresh registration
        // later still gets an answer.
        server.getEditText().setText("http://127.0.0.1:" + app.server.getPort() + "/auth/");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();

        assertEquals("Warning! changing mapi servers while logged in has unpredictible effect!", ShadowToast.getTextOfLatestToast());
        // Saving the new server clears the stored client id at once, before the user returns to
        // the app.
        assertNull(prefs.getString("CLIENT_ID_PREFERENCES_KEY", null));
        // Finishing first makes the QA screen close as the user would leave it, and backToTheApp
        // then tears it down.
        qa.get().finish();
        backToTheApp();
        AppRun.runDelayed(600);

        // Back in the app the session is gone: the user is asked for the password again, and the app
        // registers itself with the log in server anew.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(prompt).contains("Enter Your Password"));
        // The password prompt's field is found by walking its view tree, since the test has no id
        // for it.
        editText(prompt.getWindow().getDecorView()).setText("Sunshine2015");
        ((AlertDialog) prompt).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        String newClient = prefs.getString("CLIENT_ID_PREFERENCES_KEY", null);
        // A new, different client id shows the app registered again with the log in server after
        // the password was entered.
        assertTrue(newClient != null && !newClient.equals(registeredClient));
        assertTrue(app.texts().contains("Priya Sharma"));
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when none exists;
     * unlike a text search it ignores visibility.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opening the QA screen by hand replays what the system would do with the intent the menu item
     * started.
     */
    private void openQAPreferences() {
        MainActivity_ activity = app.controller.get();
        activity.onOptionsItemSelected(app.optionsMenu().findItem(R.id.menu_qaPreferences));
        // getNextStartedActivity removes the intent, so a later check for started activities does
        // not see this one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QAPreferencesActivity.class.getName(), intent.getComponent().getClassName());
        // The main activity is paused because the QA screen covers it; backToTheApp and restart
        // rely on this state.
        app.controller.pause();
        // setup() runs the new activity through create, start and resume so its preference list is
        // populated.
        qa = Robolectric.buildActivity(QAPreferencesActivity.class, intent).setup();
    }

    /** Taps the row of the preference with this key. */
    private void tap(String key) {
        // Every adapter item is cast to Preference, and rows are matched by key rather than
        // position so the order of entries can change.
        ListView list = qa.get().getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((Preference) adapter.getItem(i)).getKey())) {
                // No row view is passed; position and id are both the index, which is enough for
                // the preference screen to handle the click.
                list.performItemClick(null, i, i);
                AppRun.settle();
                return;
            }
        }
        // An AssertionError names the key when no row has it, so a mistyped key fails clearly
        // instead of doing nothing.
        throw new AssertionError("No preference " + key);
    }

    private void tapExpectingQuit(String key, String message) {
        // fail() throws an AssertionError, which is not a RuntimeException, so a tap that does not
        // quit is reported rather than caught here.
        try {
            tap(key);
            fail("the app did not quit");
        } catch (RuntimeException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    /** The QA screen has finished: it goes away and the app's screen comes back to the front. */
    private void backToTheApp() {
        // The QA screen is taken down fully before the main activity resumes, in the order Android
        // would use.
        qa.pause().stop().destroy();
        app.controller.resume();
        AppRun.settle();
    }

    /** The app quit: it starts again from the launcher. */
    private MainActivity_ restart() {
        // The main controller was paused by openQAPreferences, so stop and destroy complete its
        // lifecycle before launch() creates a new activity.
        qa.pause().stop().destroy();
        app.controller.stop().destroy();
        return app.launch();
    }
}
