/*
 * Drives MainActivity_'s options menu under Robolectric by calling onOptionsItemSelected directly
 * with items taken from AppRun.optionsMenu(), rather than tapping the toolbar. Each test builds an
 * AppRun with a server, launches the activity (logged out, or logged in and moved to a given
 * screen), selects an item and settles. It then reads the result from the started intent, the
 * latest dialog or the latest toast. Which apps can handle an intent is set through the shadow
 * package manager with AppRun.installApp or installMailApp, so one test can run the same item
 * before and after a handler exists. The findText and click helpers walk the view tree to reach
 * screens that only have menu items once the user is on them.
 */
package com.lorletro.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorletro.android.app.fragment.StatusFragment_;
import com.lorletro.android.payment.fragment.EditAccountFragment_;
import com.lorletro.android.payment.fragment.PaymentDetailsFragment_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The options menu (call us, e-mail us, share, refresh, edit). Log out is tested in LogOutTest. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    /**
     * Set by each test and stopped in stop() after every test.
     */
    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void callUsCallsCustomerServiceAndDialsWhereCallingIsNotAvailable() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();
        Menu menu = app.optionsMenu();
        // Only visible items count, in menu order, so items the logged-out menu hides (Refresh,
        // Share, Log Out) do not appear here.
        assertEquals(List.of("Call Us", "Email Us", "QA Settings"), visibleItems(menu));

        // No phone app at all: the number is shown instead.
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_callUs));
        // Settling lets the menu's queued work run, so the dialog it shows is the latest one when
        // the test reads it.
        AppRun.settle();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog()).contains("Call Customer Service"));
        tapCall();
        // getNextStartedActivity removes the intent it returns, so null here means the Call tap
        // started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog()).contains("This device can't make phone calls. Please call us at 1-800-555-0100."));

        // A dialer that can't place calls: the number is dialed for the user to call.
        AppRun.installApp(Intent.ACTION_DIAL, "tel");
        // The same Menu object is reused because the logged-out menu has not changed between taps.
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_callUs));
        AppRun.settle();
        tapCall();
        // Because the previous check already took any earlier intent, this is the intent from this
        // tap alone.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1-800-555-0100", dial.getDataString());

        // The dialer stays registered, so with both handlers present the test expects ACTION_CALL,
        // meaning a calling app is preferred over dialing.
        AppRun.installApp(Intent.ACTION_CALL, "tel");
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_callUs));
        AppRun.settle();
        tapCall();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1-800-555-0100", call.getDataString());
    }

    @Test
    public void emailUsWritesToCustomerService() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();

        // No app handles mailto yet, so the expected result is a toast and no started activity.
        activity.onOptionsItemSelected(app.optionsMenu().findItem(R.id.menu_emailXoom));
        AppRun.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("No email app is set up on this device.", ShadowToast.getTextOfLatestToast());

        // Registering a SENDTO handler for the mailto scheme is what lets the same menu item start
        // an activity on the second try.
        AppRun.installApp(Intent.ACTION_SENDTO, "mailto");
        activity.onOptionsItemSelected(app.optionsMenu().findItem(R.id.menu_emailXoom));
        AppRun.settle();
        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        // For a mailto URI the scheme-specific part is the recipient address.
        assertEquals("customer.service@example.com", email.getData().getSchemeSpecificPart());
    }

    @Test
    public void theStatusScreenSharesTheTransferAndRefreshesIt() throws Exception {
        app = AppRun.withServer(0);
        // Logging in first leaves a stored session, so the relaunch below starts already logged
        // in.
        app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        // The first activity is torn down so that launch() builds a new one carrying the transfer
        // extra.
        app.controller.pause().stop().destroy();
        MainActivity_ activity = app.launch(new Intent().putExtra("com.lorletro.android.app.TRANSFER_ID", "t-6002"));
        AppRun.runDelayed(600);
        assertTrue(activity.getActiveFragment() instanceof StatusFragment_);
        Menu menu = app.optionsMenu();
        // Logged in on the status screen, the menu adds Refresh and Share at the front and Log Out
        // at the end.
        assertEquals(List.of("Refresh", "Share", "Call Us", "Email Us", "QA Settings", "Log Out"), visibleItems(menu));

        // Refresh asks the server again: the menu item turns into a spinner until the answer is in.
        MenuItem refresh = menu.findItem(R.id.menu_refresh);
        activity.onOptionsItemSelected(refresh);
        // An action view on the item means the spinner is showing; it is checked before settling
        // because settling lets the answer arrive.
        assertNotNull(MenuItemCompat.getActionView(refresh));
        AppRun.settle();
        assertNull(MenuItemCompat.getActionView(refresh));

        // With no answer from the server the transfer stays on screen and the user is told why.
        app.server.stop();
        // With the server stopped the refresh request fails, which exercises the error toast path.
        activity.onOptionsItemSelected(refresh);
        AppRun.settle();
        assertEquals("An unexpected error occurred. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(MenuItemCompat.getActionView(refresh));
        // The transfer number is still on screen, so a failed refresh does not clear the shown
        // transfer.
        assertTrue(app.texts().contains("T417720002"));

        // Share needs an ACTION_SEND handler for text/html, which is what installMailApp
        // registers.
        installMailApp();
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
        AppRun.settle();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the presence of a subject is checked; the body must contain the transfer number.
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT) != null);
        assertTrue(share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("T417720002"));
    }

    @Test
    public void editOnPaymentDetailsOpensTheEditScreen() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        AppRun.runDelayed(600);
        // Each click climbs to a clickable ancestor and waits, moving from the home list through
        // the send flow to payment details.
        click(findText(activity.getWindow().getDecorView(), "Send again"));
        click(activity.getActiveFragment().getView().findViewById(R.id.paying_with));
        click(activity.getActiveFragment().getView().findViewById(R.id.payment_info));
        assertTrue(activity.getActiveFragment() instanceof PaymentDetailsFragment_);
        Menu menu = app.optionsMenu();
        // Edit belongs to the payment details screen and Share to the status screen, so each is
        // checked against the screen now shown.
        assertTrue(visibleItems(menu).contains("Edit"));
        assertFalse(visibleItems(menu).contains("Share"));

        activity.onOptionsItemSelected(menu.findItem(R.id.menu_edit));
        AppRun.runDelayed(600);
        assertTrue(activity.getActiveFragment() instanceof EditAccountFragment_);
    }

    /**
     * Walks the menu by index and keeps the titles of visible items only, so the lists asserted in
     * the tests match what the user would see.
     */
    private static List<String> visibleItems(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                titles.add(menu.getItem(i).getTitle().toString());
            }
        }
        return titles;
    }

    private static void tapCall() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Settling lets the click's result (a started intent or a new dialog) appear before the
        // caller checks it.
        AppRun.settle();
    }

    /** An e-mail app that takes shared HTML. */
    private static void installMailApp() throws Exception {
        // The component must be added to the package manager before an intent filter can be
        // attached to it.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter matches ACTION_SEND with the default category and text/html, which is what
        // the share item's intent must resolve against.
        filter.addDataType("text/html");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);
    }

    private static View findText(View view, String text) {
        // A view that is not VISIBLE ends the search down that branch, so text inside hidden or
        // gone containers is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the whole text, so "Send again" does not match a longer label that
        // contains it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first in index order, and the first match found is
            // returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view (or the row that holds it) and waits for the next screen to show. */
    private static void click(View view) {
        // Labels are often not clickable themselves, so the loop climbs until it reaches the row
        // that handles the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Waiting after the click gives the next screen time to show before the caller looks it
        // up.
        AppRun.runDelayed(600);
    }
}
