/*
 * Drives the logged-in home list under Robolectric against a server that each test starts through
 * AppRun, and checks each row by the text placed next to a recipient's displayed name. Each test
 * logs in, waits for the list screen and then acts on a row through TransferSteps helpers keyed by
 * that name and a view id. The helpers either open a status screen, cause a reload with a pull
 * gesture, or follow the empty-list path to the mobile site. A second session on the same server
 * changes data behind the app's back, which shows when the list does and does not reload.
 */
package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.mobilesite.fragment.MobileSiteFragment_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The logged-in home screen lists the user's recipients from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class MyRecipientsTest {

    /**
     * Assigned inside each test rather than in a setup method, so every test gets its own server
     * and seeded data; the cancel made in one test never reaches another.
     */
    private AppRun app;

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed, so a server from one test does not
        // stay up during the next; it relies on the test having assigned app.
        app.stop();
    }

    @Test
    public void listsTheRecipientsFromTheServerAndOpensAStatus() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        assertTrue(TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class));

        // The status and the disbursement line are read from the same row as the recipient's name,
        // so each assertion checks that row and no other.
        assertEquals("On time", TransferSteps.textNear(activity, "Priya Sharma", R.id.status_message));
        assertEquals("Bank deposit - State Bank of India", TransferSteps.textNear(activity, "Priya Sharma", R.id.disbursement_info));
        assertEquals("Completed", TransferSteps.textNear(activity, "Jose Hernandez", R.id.status_message));

        // The status area inside the row is tapped, not the row as a whole, because that area is
        // what opens the status screen.
        TransferSteps.near(TransferSteps.shown(activity, "Priya Sharma"), R.id.status_section).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, StatusFragment_.class));
        assertTrue(app.texts().contains("Priya Sharma"));
        // The transaction number ties the opened status screen to the transfer of the tapped row,
        // not just to the same recipient.
        assertTrue(app.texts().contains("T417720002"));
    }

    @Test
    public void pullingTheListDownReloadsItFromTheServer() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class);
        assertEquals("On time", TransferSteps.textNear(activity, "Priya Sharma", R.id.status_message));

        // Maria cancels the transfer on the website; the list still shows what it loaded.
        assertEquals(200, new TransferSteps.OtherClient(app.server, "maria.lopez@example.com", "Sunshine2015")
                .mapi("POST", "v1/users/me/transfers/t-6002/cancel", null).status);
        // Checked again after the server-side cancel to show that the list keeps what it loaded;
        // only the pull below reloads it.
        assertEquals("On time", TransferSteps.textNear(activity, "Priya Sharma", R.id.status_message));

        // Simulates the pull-to-refresh gesture on the list view itself, which starts the reload.
        TransferSteps.pullDown(activity.findViewById(R.id.recipient_list), 400);
        // The reload finishes later, so the test waits for the new status; waitFor's result is not
        // asserted here, so the assertEquals below is what fails if the status never changes.
        AppRun.waitFor(() -> "Cancelled".equals(TransferSteps.textNear(activity, "Priya Sharma", R.id.status_message)));
        assertEquals("Cancelled", TransferSteps.textNear(activity, "Priya Sharma", R.id.status_message));
    }

    @Test
    public void aUserWithoutRecipientsSeesTheEmptyListAndCanSendToSomeoneNew() throws Exception {
        app = AppRun.withServer(0);
        // A freshly signed-up account has no recipients, which is the only reason the empty-list
        // message appears.
        TransferSteps.signUp(app.server, "nina.new@example.com", "Welcome2015", "Nina", "Novak");
        MainActivity_ activity = app.launchLoggedIn("nina.new@example.com", "Welcome2015");
        TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class);

        TransferSteps.shown(activity, activity.getString(R.string.layout_recipients_none));
        TransferSteps.near(TransferSteps.shown(activity, activity.getString(R.string.layout_recipients_none)), R.id.send_to_someone_new_section)
                .performClick();
        // Sending to someone new leaves the native screens for the mobile-site fragment.
        assertTrue(TransferSteps.waitForScreen(activity, MobileSiteFragment_.class));
    }
}
