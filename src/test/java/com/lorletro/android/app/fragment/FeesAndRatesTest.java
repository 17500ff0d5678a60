package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.common.model.DrawerItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The fees and rates calculator, from the drawer, on the fx and fee data the start refreshed from the server. */
@RunWith(RobolectricTestRunner.class)
public class FeesAndRatesTest {

    private AppRun app;
    private MainActivity_ activity;

    @Before
    public void openFeesAndRates() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launch();
        app.pickFromDrawer(DrawerItem.FEES_AND_RATES);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FeesAndRatesFragment_);
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * The id must belong to a TextView.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void enterAmount(String amount) {
        ((EditText) activity.findViewById(R.id.send_amount_value)).setText(amount);
        AppRun.settle();
    }

    /** [fee by bank account, total, fee by card, total, amount received, its currency]. */
    private String results() {
        return Arrays.asList(text(R.id.ach_fee), text(R.id.ach_total), text(R.id.card_fee), text(R.id.card_total),
                text(R.id.receive_amount_value), text(R.id.receive_amount_currency)).toString();
    }

    @Test
    public void calculatorWorksOutFeesRateAndAmountReceivedForTheChosenCountry() {
        activity.findViewById(R.id.select_country).performClick();
        AppRun.settle();
        // Item 1 is the second country in name order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppRun.settle();
        assertEquals("Mexico", text(R.id.country_name));
        // The server's rate (the bundled database has 17.0500)
        assertEquals("16.8245", text(R.id.rate));
        assertEquals("MXN", text(R.id.receive_currency));

        enterAmount("1500");

        // The server's fees for Mexico (the bundled database has 4.99 by bank account from $1,000 on)
        assertEquals("[2.99, 1,502.99, 9.99, 1,509.99, 25,236.75, MXN]", results());
        assertEquals(View.GONE, activity.findViewById(R.id.send_amount_warning).getVisibility());
    }

    @Test
    public void feeBandsEndBelowTheirLimitAndAmountsOutOfRangeShowTheRange() {
        // The first country by name, India: the server's fees and rate (INR without decimals)
        assertEquals("India", text(R.id.country_name));
        enterAmount("999.99");
        // 999.99 + 4.99 = 1,004.98. The amount received is shown as a whole number of rupees.
        assertEquals("[0.00, 999.99, 4.99, 1,004.98, 83,149, INR]", results());
        enterAmount("1000");
        // 1000 starts the next band, so the card fee rises from 4.99 to 14.99. The bank account
        // fee is still 0.00.
        assertEquals("[0.00, 1,000.00, 14.99, 1,014.99, 83,150, INR]", results());

        // Empty, below $10 and above $2,999 are all out of range: every result shows dashes, and
        // only the currency stays.
        for (String amount : new String[] {"", "9.99", "3000"}) {
            enterAmount(amount);
            // The amount is the assertion message, so a failure names its input.
            assertEquals(amount, "[--, --, --, --, --, INR]", results());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.send_amount_warning).getVisibility());
            assertEquals("You can send between $10 and $2,999.", text(R.id.warning_message));
        }
    }
}
