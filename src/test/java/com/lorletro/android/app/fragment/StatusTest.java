/*
 * Exercises a transfer's status screen under Robolectric. Every test first opens the same
 * under-way transfer from its recipient's row on the home list, which starts a fresh AppRun and
 * sets the shared activity field. The tests cover copying the transaction number and sharing it,
 * cancelling after a confirmation dialog, and a cancel that the server refuses because another
 * session cancelled first, followed by a refresh from the options menu. Outcomes are checked on
 * screen, in the clipboard, toast and dialog records that Robolectric keeps, and on the server
 * through TransferSteps.OtherClient.
 */
package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A transfer's status screen, opened from its recipient on My Recipients. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class StatusTest {

    private AppRun app;
    private MainActivity_ activity;

    @After
    public void stop() {
        app.stop();
    }

    /** Maria's transfer to Priya, sent 5 minutes ago and still under way. */
    private void openPriyasStatus() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class);
        // The status area of the row, not the row itself, is what opens the status screen.
        TransferSteps.near(TransferSteps.shown(activity, "Priya Sharma"), R.id.status_section).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, StatusFragment_.class));
    }

    @Test
    public void showsTheTransferCopiesItsNumberAndSharesIt() throws Exception {
        openPriyasStatus();
        // Amounts, rate result, bank and number come from the server's seeded transfer, and the
        // cancel link shows because the transfer is still under way.
        assertTrue(app.texts().containsAll(java.util.List.of("Priya Sharma", "On time", "Your money is on its way.", "150.00", "USD",
                "12,472", "INR", "State Bank of India", "T417720002", "Cancel this transfer")));

        // Tapping the number copies it to the system clipboard and confirms with a toast;
        // Robolectric keeps both so they can be read back.
        activity.findViewById(R.id.transaction_number_value).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("T417720002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.Confirmation_transactionNumberCopied), ShadowToast.getTextOfLatestToast());

        // An email app is installed before the menu is read so that the share action has an app to
        // go to and its intent can be read back.
        TransferSteps.installEmailApp();
        Menu menu = app.optionsMenu();
        assertTrue(menu.findItem(R.id.menu_share).isVisible());
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
        AppRun.settle();
        Intent email = shadowOf(activity).getNextStartedActivity();
        // Asserted first, so that a missing intent fails here rather than throwing on the next
        // line.
        assertNotNull(email);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertTrue(email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("T417720002"));
    }

    @Test
    public void cancellingAsksFirstThenCancelsThroughTheServer() throws Exception {
        openPriyasStatus();

        activity.findViewById(R.id.cancel_transfer_link).performClick();
        AppRun.settle();
        // The cancel link asks first, and the confirmation message is among the dialog's texts.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(confirm).contains(activity.getString(R.string.CancelTransaction_alert_confirmation_message)));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cancel goes to the server and the screen changes after it answers, so the test waits
        // for the new state.
        AppRun.waitFor(() -> app.texts().contains("Cancelled"));

        assertTrue(app.texts().contains("This transfer was cancelled."));
        // Once the transfer is cancelled, the offer to cancel it is gone.
        assertFalse(app.texts().contains("Cancel this transfer"));
        // The server reports the status code CANCELLED for the same transfer.
        assertEquals("CANCELLED", new TransferSteps.OtherClient(app.server, "maria.lopez@example.com", "Sunshine2015")
                .mapi("GET", "v1/users/me/transfers/t-6002", null).json().path("data").path("transfer").path("status").path("code").getTextValue());
    }

    @Test
    public void aTransferCancelledElsewhereCannotBeCancelledAgainAndRefreshShowsIt() throws Exception {
        openPriyasStatus();
        // A second session cancels the transfer first, so the copy the app loaded is out of date;
        // the result of this call is not checked.
        new TransferSteps.OtherClient(app.server, "maria.lopez@example.com", "Sunshine2015").mapi("POST", "v1/users/me/transfers/t-6002/cancel", null);

        // The screen still offers to cancel what it loaded; the server refuses (409) and the app says so.
        activity.findViewById(R.id.cancel_transfer_link).performClick();
        AppRun.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the refusal dialog itself, since right after the tap the latest dialog may
        // still be the confirmation.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.CancelTransaction_alert_cannotCancel_message)));
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(refused).contains(activity.getString(R.string.CancelTransaction_alert_cannotCancel_title)));
        // The refusal is dismissed before the options menu is used.
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();

        Menu menu = app.optionsMenu();
        assertTrue(menu.findItem(R.id.menu_refresh).isVisible());
        // Refresh loads the transfer again, which brings the cancelled state onto the screen.
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_refresh));
        AppRun.waitFor(() -> app.texts().contains("Cancelled"));
        assertTrue(app.texts().contains("This transfer was cancelled."));
        // GONE, not just hidden, so the cancel section takes no space once the transfer is
        // cancelled.
        assertEquals(View.GONE, activity.findViewById(R.id.cancel_transfer_section).getVisibility());
    }
}
