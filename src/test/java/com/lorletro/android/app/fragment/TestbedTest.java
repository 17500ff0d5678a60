/*
 * Logs in, opens the developer testbed from the drawer and taps its buttons in order, each step
 * depending on the server state the previous ones left. The tap helper waits for the output text
 * to change. serverNicknames checks the result through a second session of its own, and
 * opensAndGoesBack checks that each payment screen opens and that back returns to the testbed. The
 * tall screen qualifier sets the screen the test runs on.
 */
package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.android.payment.fragment.CardEditFragment_;
import com.lorletro.android.payment.fragment.PaymentDetailsFragment_;
import com.lorletro.android.paywith.fragment.PayWithFragment_;

import org.codehaus.jackson.JsonNode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The developer testbed from the drawer works on the user's payment sources through the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class TestbedTest {

    private AppRun app;
    private MainActivity_ activity;

    @After
    public void stop() {
        app.stop();
    }

    /** Taps the button and returns the output once the background work has written a new one. */
    private String tap(int button) {
        TextView output = (TextView) activity.findViewById(R.id.output);
        // The old text is kept so that only a new result counts. A button whose output equals the
        // previous output would never satisfy the wait.
        String before = output.getText().toString();
        activity.findViewById(button).performClick();
        assertTrue(AppRun.waitFor(() -> output.getText().length() > 0 && !output.getText().toString().equals(before)));
        return output.getText().toString();
    }

    private void opensAndGoesBack(int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        // waitForScreen also runs delayed tasks for 600 ms, so the screen's content view exists
        // before back is pressed.
        assertTrue(TransferSteps.waitForScreen(activity, screen));
        activity.onBackPressed();
        // Returning to the testbed is required, since the following taps look up its buttons on
        // the activity.
        assertTrue(TransferSteps.waitForScreen(activity, TestbedFragment_.class));
    }

    private List<String> serverNicknames() throws Exception {
        List<String> nicknames = new ArrayList<>();
        // Each call signs in a fresh client and reads the payment sources. A missing path yields
        // an empty list.
        JsonNode sources = new TransferSteps.OtherClient(app.server, "maria.lopez@example.com", "Sunshine2015")
                .mapi("GET", "v1/users/me/payment-sources", null).json().path("data").path("paymentSources");
        for (JsonNode source : sources) {
            nicknames.add(source.path("nickname").getTextValue());
        }
        return nicknames;
    }

    @Test
    public void createsUpdatesAndDeletesPaymentSourcesAndOpensThePaymentScreens() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        // Waits for the recipients screen before the drawer is used.
        TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class);
        app.pickFromDrawer(DrawerItem.DEV_TESTBED);
        assertTrue(TransferSteps.waitForScreen(activity, TestbedFragment_.class));

        // The testbed's fixed sample card ("Account number", expired 1/2014) goes to the server, which refuses it.
        assertTrue(tap(R.id.test_add_card_method).startsWith("Error adding a source: 422"));
        // The refused card left the server's two sources, in this order, untouched.
        assertEquals(List.of("My Visa", "Checking"), serverNicknames());

        String updated = tap(R.id.test_update_method_success);
        assertTrue(updated, updated.startsWith("Got new payment source from update:"));
        // The update result must name the source the server returned.
        assertTrue(updated, updated.contains("id: ps-3002"));

        opensAndGoesBack(R.id.testbed_show_pay_with_button, PayWithFragment_.class);
        opensAndGoesBack(R.id.testbed_show_payment_details_for_ach_button, PaymentDetailsFragment_.class);
        opensAndGoesBack(R.id.testbed_show_card_edit_button, CardEditFragment_.class);

        // The deletion removes the source reported as the first active one, which is the checking
        // account.
        assertEquals("Deleted first active payment source:\n\nChecking", tap(R.id.test_delete_method_success));
        assertEquals(List.of("My Visa"), serverNicknames());
        // The card that remains is listed in masked form with its brand.
        assertTrue(tap(R.id.test_get_active_sources).contains("CARD:****1111:VISA"));
    }
}
