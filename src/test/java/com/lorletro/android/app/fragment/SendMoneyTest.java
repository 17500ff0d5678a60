/*
 * Walks the send-money flow under Robolectric, from the home list through the review, pay with,
 * the card and bank account editors, payment details and the slide-to-send confirmation. Each test
 * checks the screen and also what the server stored, which it reads through a separate
 * TransferSteps.OtherClient session. Every test starts with reviewSendingAgainTo, which builds a
 * fresh AppRun, logs in, accepts a terms dialog if one is showing and opens the review for a
 * recipient. The activity field it sets is shared by openPayWith, screen and the assertions, so it
 * must run first, and stop() ends the run after each test. Saved payment sources are found again
 * by nickname through serverPaymentSource.
 */
package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.confirmation.fragment.ConfirmationFragment_;
import com.lorletro.android.payment.fragment.AddAccountFragment_;
import com.lorletro.android.payment.fragment.AddCardFragment_;
import com.lorletro.android.payment.fragment.CardEditFragment_;
import com.lorletro.android.payment.fragment.EditAccountFragment_;
import com.lorletro.android.payment.fragment.PaymentDetailsFragment_;
import com.lorletro.android.paywith.fragment.PayWithFragment_;
import com.lorletro.android.recipient.fragment.RecipientDetailsFragment_;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import org.codehaus.jackson.JsonNode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Sending money to a recipient: review, pay with, cards and bank accounts, recipient details, slide to send. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SendMoneyTest {

    /**
     * The seeded account used by most tests; a second seeded account covers the expired card and
     * the sending limits.
     */
    private static final String MARIA = "maria.lopez@example.com";

    private AppRun app;
    /**
     * Both are set by reviewSendingAgainTo and read by the other helpers, so a test must call it
     * before anything else.
     */
    private MainActivity_ activity;

    /** A device whose camera the card scanner can use; on the JVM the scanner finds none and the app hides the scan. */
    @Implements(value = CardIOActivity.class, isInAndroidSdk = false)
    public static class DeviceWithCamera extends ShadowActivity {
        @Implementation
        protected static boolean canReadCardWithCamera() {
            return true;
        }
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Logs in and taps "Send again" on the recipient's row of My Recipients. */
    private void reviewSendingAgainTo(String email, String password, String recipient) throws Exception {
        app = AppRun.withServer(0);
        activity = app.launchLoggedIn(email, password);
        TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class);
        // Robolectric records every dialog shown; the latest one may be null or already closed, so
        // both are checked before the terms are accepted.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing()) {
            terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.settle();
        }
        // The quick-send area of the row starts a repeat transfer; the review must open within
        // waitForScreen's wait or the helper fails here.
        TransferSteps.near(TransferSteps.shown(activity, recipient), R.id.quick_send_section).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, ReviewFragment_.class));
    }

    private void openPayWith() {
        // Only valid while the review is on top, since the paying-with line belongs to that
        // screen.
        activity.findViewById(R.id.paying_with).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PayWithFragment_.class));
    }

    private View screen() {
        // The view of the top fragment, so type() looks up ids such as nickname, which several
        // screens share, within the screen now showing.
        return TransferSteps.top(activity).getView();
    }

    /**
     * The text the app set last on the review's fee or total (a TextSwitcher): Robolectric's ViewAnimator shadow keeps
     * the child it shows apart from the switcher's own index, so TextSwitcher.setText always fills getNextView().
     */
    private static String switcherText(View switcher) {
        return ((TextView) ((TextSwitcher) switcher).getNextView()).getText().toString();
    }

    private JsonNode serverPaymentSource(String email, String password, String nickname) throws Exception {
        // Reads the sources as the server has them, through a separate login, so no state cached
        // by the app plays a part.
        JsonNode sources = new TransferSteps.OtherClient(app.server, email, password).mapi("GET", "v1/users/me/payment-sources", null).json()
                .path("data").path("paymentSources");
        // Returns the first source whose nickname is equal; null when none matches, which one
        // caller asserts on and the others dereference at once.
        for (JsonNode source : sources) {
            if (nickname.equals(source.path("nickname").getTextValue())) {
                return source;
            }
        }
        return null;
    }

    @Test
    public void sendsAgainFromTheReviewAndTheConfirmationSharesTracksAndCancels() throws Exception {
        reviewSendingAgainTo(MARIA, "Sunshine2015", "Jose Hernandez");
        // The review opens with an amount already filled in, and the transfer sent below must
        // carry the same amount.
        assertEquals("200.00", ((EditText) activity.findViewById(R.id.send_amount)).getText().toString());
        // Rate, received amount, currency and the deposit details come from the server's quote:
        // 200 × 16.8245 = 3,364.90, shown with a thousands separator.
        assertTrue(app.texts().containsAll(List.of("16.8245", "3,364.90", "MXN", "Banco Azteca", "Checking")));
        // The total equals the amount, so this source adds no fee; the card test later shows 4.99
        // on top of the same 200.00.
        assertEquals("200.00 USD", switcherText(activity.findViewById(R.id.total_you_pay_value)));

        // The recipient row opens the details, and back returns to the same review.
        activity.findViewById(R.id.recipient_row).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, RecipientDetailsFragment_.class));
        assertTrue(app.texts().containsAll(List.of("Jose Hernandez", "Mexico", "525512345678")));
        activity.onBackPressed();
        assertTrue(TransferSteps.waitForScreen(activity, ReviewFragment_.class));

        // Sliding the bar sends the transfer; the confirmation screen is the sign that the send
        // went through.
        TransferSteps.slide((SeekBar) activity.findViewById(R.id.slide_to_send_bar));
        assertTrue(TransferSteps.waitForScreen(activity, ConfirmationFragment_.class));
        // The transaction number is not known in advance, so it is read from the recipient's
        // latest transfer on the server and then looked for on screen and in the share text.
        JsonNode sent = new TransferSteps.OtherClient(app.server, MARIA, "Sunshine2015").mapi("GET", "v1/users/me/recipients/r-4001", null).json()
                .path("data").path("recipient").path("latestTransfer");
        String number = sent.path("transactionNumber").getTextValue();
        assertEquals(200, sent.path("sendAmount").path("amount").getIntValue());
        assertTrue(app.texts().contains("Jose Hernandez will receive 3,364.90 MXN by deposit to Banco Azteca."));
        assertTrue(app.screenText().contains(number));

        // An email app is installed before the menu is read so that the share action has an app to
        // go to and its intent can be read back.
        TransferSteps.installEmailApp();
        Menu menu = app.optionsMenu();
        assertTrue(menu.findItem(R.id.menu_share).isVisible());
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
        AppRun.settle();
        // Robolectric records started activities instead of launching them; the next one recorded
        // is the share intent.
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertTrue(email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains(number));

        activity.findViewById(R.id.trackStatus).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, StatusFragment_.class));
        // The status screen opened from the confirmation shows the same transaction number.
        assertTrue(app.texts().containsAll(List.of(number, "On time")));

        // Back home and sending the same again so soon: the app asks before sending; this one is cancelled at once.
        activity.onBackPressed();
        assertTrue(TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class));
        TransferSteps.near(TransferSteps.shown(activity, "Jose Hernandez"), R.id.quick_send_section).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, ReviewFragment_.class));
        TransferSteps.slide((SeekBar) activity.findViewById(R.id.slide_to_send_bar));
        AppRun.settle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's texts are passed as the failure message, so a mismatch shows what the
        // dialog did say.
        assertTrue(AppRun.texts(again).toString(), AppRun.texts(again).stream().anyMatch(text -> text.contains("Jose Hernandez")));
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, ConfirmationFragment_.class));
        String second = new TransferSteps.OtherClient(app.server, MARIA, "Sunshine2015").mapi("GET", "v1/users/me/recipients/r-4001", null).json()
                .path("data").path("recipient").path("latestTransfer").path("transactionNumber").getTextValue();
        // A different number proves that a second transfer was created and the first was not shown
        // again.
        assertFalse(second.equals(number));

        // Cancelling from the confirmation asks first and then moves to the status screen.
        activity.findViewById(R.id.cancel_transfer_link).performClick();
        AppRun.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, StatusFragment_.class));
        // The cancelled state appears only after the server answers, so it is waited for before
        // both the new number and the state are checked.
        AppRun.waitFor(() -> app.texts().contains("Cancelled"));
        assertTrue(app.texts().containsAll(List.of(second, "Cancelled")));
    }

    /**
     * Runs with DeviceWithCamera so that the scan button exists on the add-card screen.
     */
    @Test
    @Config(shadows = DeviceWithCamera.class)
    public void payWithListsThePaymentSourcesAndANewCardIsCheckedScannedAndSaved() throws Exception {
        reviewSendingAgainTo(MARIA, "Sunshine2015", "Jose Hernandez");
        openPayWith();
        // Both seeded sources are listed by nickname before a card is added.
        assertTrue(app.texts().containsAll(List.of("My Visa", "Checking")));

        activity.findViewById(R.id.addCard_button).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, AddCardFragment_.class));

        // Typed entry is checked as the person leaves each field; nothing can be saved yet.
        TransferSteps.type(screen(), R.id.card_number, "4111111111111112");
        // Moving on to the next field triggers the check on the field just left, so the empty
        // security code gets its required-field error, and the number fails the app's card number
        // check.
        TransferSteps.type(screen(), R.id.cvv, "");
        TransferSteps.type(screen(), R.id.nickname, "Travel card");
        assertTrue(app.texts().contains(activity.getString(R.string.Payment_addCard_cardNumber_error_invalid)));
        assertTrue(app.texts().contains(activity.getString(R.string.General_error_requiredField)));
        // Save stays disabled while these errors stand.
        assertFalse(activity.findViewById(R.id.save_button).isEnabled());

        // The card scanner is offered; its result fills the number, the expiry and the security code.
        activity.findViewById(R.id.scan_card).performClick();
        // The scanner is started for a result, so the test reads the pending intent, checks that
        // it asks for expiry and security code, and answers it with its own scan.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CardIOActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertTrue(scan.intent.getBooleanExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false));
        assertTrue(scan.intent.getBooleanExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false));
        // The answer has to come back through receiveResult so the fragment's own result handling
        // fills the fields.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, new CreditCard("4012888888881881", 4, 2040, "123", null, null)));
        AppRun.settle();
        // The scanned number is shown masked down to its last four digits, the expiry as month /
        // year, and the code hidden as ***.
        assertTrue(app.texts().containsAll(List.of("xxxx xxxx xxxx 1881", "04 / 2040", "***")));
        // The scan replaces the typed number, which clears its error.
        assertFalse(app.texts().contains(activity.getString(R.string.Payment_addCard_cardNumber_error_invalid)));

        activity.findViewById(R.id.save_button).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PayWithFragment_.class));
        assertTrue(app.texts().contains("Travel card"));
        // The server keeps only the masked number and the expiry; no address was typed on this
        // screen, yet the stored card carries a state in its profile.
        JsonNode saved = serverPaymentSource(MARIA, "Sunshine2015", "Travel card");
        assertEquals("****1881", saved.path("maskedAccountNumber").getTextValue());
        assertEquals(4, saved.path("expirationMonth").getIntValue());
        assertEquals(2040, saved.path("expirationYear").getIntValue());
        assertEquals("California", saved.path("profile").path("address").path("state").path("name").getTextValue());

        // Paying with the new card, the review shows the card fee the server priced.
        TransferSteps.near(TransferSteps.shown(activity, "Travel card"), R.id.selectTapArea).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, ReviewFragment_.class));
        assertTrue(app.texts().contains("Travel card"));
        // The server prices a fee for the card: 200.00 + 4.99 = 204.99.
        assertEquals("4.99 USD", switcherText(activity.findViewById(R.id.transfer_fee_value)));
        assertEquals("204.99 USD", switcherText(activity.findViewById(R.id.total_you_pay_value)));
    }

    @Test
    public void aNewBankAccountIsCheckedAndSavedThroughTheServer() throws Exception {
        reviewSendingAgainTo(MARIA, "Sunshine2015", "Jose Hernandez");
        openPayWith();
        activity.findViewById(R.id.addBankAccount_button).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, AddAccountFragment_.class));

        // The nickname is typed last so that the focus leaves the routing field and its check
        // runs; the first routing number fails that check.
        TransferSteps.type(screen(), R.id.routing_number, "123456789");
        TransferSteps.type(screen(), R.id.account_number, "55501234");
        TransferSteps.type(screen(), R.id.nickname, "Rainy day");
        assertTrue(app.texts().contains(activity.getString(R.string.Payment_routingNumber_error_invalid)));
        assertFalse(activity.findViewById(R.id.save_button).isEnabled());

        // Retyping a valid routing number and leaving the field again clears the error, so save
        // becomes enabled.
        TransferSteps.type(screen(), R.id.routing_number, "026009593");
        TransferSteps.type(screen(), R.id.nickname, "Rainy day");
        assertTrue(activity.findViewById(R.id.save_button).isEnabled());
        activity.findViewById(R.id.save_button).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PayWithFragment_.class));
        assertTrue(app.texts().contains("Rainy day"));
        JsonNode saved = serverPaymentSource(MARIA, "Sunshine2015", "Rainy day");
        // The server records an ACH source with the routing number in full and the account number
        // masked down to its last four digits, 55501234 becoming ****1234.
        assertEquals("ACH", saved.path("type").getTextValue());
        assertEquals("026009593", saved.path("routingNumber").getTextValue());
        assertEquals("****1234", saved.path("maskedAccountNumber").getTextValue());
    }

    @Test
    public void paymentDetailsOpenTheCardAndAccountEditorsWhichSaveThroughTheServer() throws Exception {
        reviewSendingAgainTo(MARIA, "Sunshine2015", "Jose Hernandez");
        openPayWith();

        // payment_info opens the details of the source on that row and does not select it for
        // paying.
        TransferSteps.near(TransferSteps.shown(activity, "My Visa"), R.id.payment_info).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PaymentDetailsFragment_.class));
        assertTrue(app.texts().containsAll(List.of("x-1111", "Expires 12-2030", "Maria Lopez", "San Francisco, California, 94105")));
        // Edit lives in the options menu, so AppRun builds the menu and the item is dispatched to
        // the activity directly.
        activity.onOptionsItemSelected(app.optionsMenu().findItem(R.id.menu_edit));
        assertTrue(TransferSteps.waitForScreen(activity, CardEditFragment_.class));
        TransferSteps.type(screen(), R.id.nickname, "Visa Debit");
        TransferSteps.type(screen(), R.id.phone, "4155550123");
        TransferSteps.type(screen(), R.id.cvv, "321");
        activity.findViewById(R.id.save_button).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PaymentDetailsFragment_.class));
        // The phone is stored as its bare digits on the server and shown formatted, 4155550123 as
        // (415) 555-0123.
        assertTrue(app.texts().containsAll(List.of("Visa Debit", "(415) 555-0123", "San Francisco, California, 94105")));
        JsonNode card = serverPaymentSource(MARIA, "Sunshine2015", "Visa Debit");
        assertEquals("4155550123", card.path("profile").path("phoneNumber").getTextValue());

        activity.onBackPressed();
        assertTrue(TransferSteps.waitForScreen(activity, PayWithFragment_.class));
        TransferSteps.near(TransferSteps.shown(activity, "Checking"), R.id.payment_info).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PaymentDetailsFragment_.class));
        assertTrue(app.texts().containsAll(List.of("Checking account", "x-6789", "021000021")));
        activity.onOptionsItemSelected(app.optionsMenu().findItem(R.id.menu_edit));
        assertTrue(TransferSteps.waitForScreen(activity, EditAccountFragment_.class));
        TransferSteps.type(screen(), R.id.nickname, "Main checking");
        activity.findViewById(R.id.save_button).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PaymentDetailsFragment_.class));
        assertTrue(app.texts().contains("Main checking"));
        // Finding the account by its new nickname proves that the rename reached the server.
        assertNotNull(serverPaymentSource(MARIA, "Sunshine2015", "Main checking"));
    }

    @Test
    public void anExpiredCardShowsOnTheReviewAndIsRenewedInTheCardEditor() throws Exception {
        // Daniel last paid Ana with a card that has expired since.
        reviewSendingAgainTo("daniel.reyes@example.com", "Manila2015", "Ana Santos");
        // The review itself shows the expired-card error next to the source used last time.
        String expired = activity.getString(R.string.PaymentSource_error_creditCardExpired);
        assertTrue(app.texts().containsAll(List.of("Old Mastercard", expired)));

        openPayWith();
        TransferSteps.row(TransferSteps.shown(activity, "Old Mastercard")).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PaymentDetailsFragment_.class));
        assertTrue(app.texts().containsAll(List.of(expired, "Expires 03-2015")));
        activity.onOptionsItemSelected(app.optionsMenu().findItem(R.id.menu_edit));
        assertTrue(TransferSteps.waitForScreen(activity, CardEditFragment_.class));
        TransferSteps.type(screen(), R.id.cvv, "123");
        TransferSteps.type(screen(), R.id.nickname, "Old Mastercard");
        // The stored expiry has passed, so the editor flags the date and keeps save disabled until
        // a new date is picked.
        assertTrue(app.texts().contains(activity.getString(R.string.ExpirationDate_error_invalid)));
        assertFalse(activity.findViewById(R.id.save_button).isEnabled());

        // Tapping the date opens a dialog with month and year pickers.
        activity.findViewById(R.id.expiration_date).performClick();
        AppRun.settle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker month = (NumberPicker) picker.findViewById(R.id.month_picker);
        NumberPicker year = (NumberPicker) picker.findViewById(R.id.year_picker);
        // The year is set five steps past the picker's minimum, and the expected text is built
        // from the pickers' values, so the test never spells out a date.
        year.setValue(year.getMinValue() + 5);
        // %02d pads the month: month 4 and year 2040 give "04 / 2040", the same form the scan test
        // checks.
        String renewed = String.format("%02d / %d", month.getValue(), year.getValue());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(() -> app.texts().contains(renewed)));
        assertFalse(app.texts().contains(activity.getString(R.string.ExpirationDate_error_invalid)));
        activity.findViewById(R.id.save_button).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, PaymentDetailsFragment_.class));
        assertFalse(app.texts().contains(expired));
        JsonNode card = serverPaymentSource("daniel.reyes@example.com", "Manila2015", "Old Mastercard");
        // The server stores the new year and no longer marks the card as expired.
        assertEquals(year.getValue(), card.path("expirationYear").getIntValue());
        assertFalse(card.path("expired").getBooleanValue());
    }

    @Test
    public void theSendingLimitsTheServerGivesAndEnforcesShowAsTheAppShowsThem() throws Exception {
        // Daniel may send 1,000 USD in 30 days, and no less than 25 USD at a time.
        reviewSendingAgainTo("daniel.reyes@example.com", "Manila2015", "Ana Santos");
        openPayWith();
        TransferSteps.near(TransferSteps.shown(activity, "Savings"), R.id.selectTapArea).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, ReviewFragment_.class));
        assertTrue(app.texts().contains("Savings"));

        // Less than the lower limit the server gave, though more than the product's minimum: the review says so.
        TransferSteps.type(screen(), R.id.send_amount, "20");
        // 20 is under the server's lower limit of 25, and the message quotes both limits in
        // dollars.
        AppRun.settle();
        assertTrue(app.texts().contains("You can send between $25 and $1,000."));

        // More than the limit the server gave: the review says so and the slider is shielded.
        TransferSteps.type(screen(), R.id.send_amount, "1200");
        AppRun.settle();
        assertTrue(app.texts().contains("You can send between $25 and $1,000."));
        // A slide with an amount over the limit must not leave the review.
        TransferSteps.slide((SeekBar) activity.findViewById(R.id.slide_to_send_bar));
        // Waits before checking, so that any send the slide started has had time to change the
        // screen.
        AppRun.runDelayed(600);
        assertTrue(TransferSteps.top(activity) instanceof ReviewFragment_);

        // Within the limit, but Daniel sends 500 USD from another phone first: the server refuses this one.
        TransferSteps.type(screen(), R.id.send_amount, "800");
        AppRun.settle();
        // A second session on the same account spends 500 of the 1,000 limit first, so the 800
        // typed above brings the total to 1,300, over the limit.
        TransferSteps.OtherClient otherPhone = new TransferSteps.OtherClient(app.server, "daniel.reyes@example.com", "Manila2015");
        // The JSON is left without its closing brace so one prefix serves both calls: closed as it
        // is for review, and extended with the orderId for send.
        String order = "{\"disbursementInfoId\":\"d-5003\",\"paymentSourceId\":\"ps-3004\",\"sendAmount\":{\"amount\":500,\"currencyCode\":\"USD\"}";
        String orderId = otherPhone.mapi("POST", "v1/users/me/transfers/review", order + "}").json()
                .path("data").path("transferReview").path("orderId").getTextValue();
        // Sending needs the orderId that the review call returned.
        assertEquals(200, otherPhone.mapi("POST", "v1/users/me/transfers/send", order + ",\"orderId\":\"" + orderId + "\"}").status);

        TransferSteps.slide((SeekBar) activity.findViewById(R.id.slide_to_send_bar));
        // The server's refusal shows up as the message pointing to the mobile site, and the app
        // stays on the review.
        assertTrue(AppRun.waitFor(() -> app.texts().contains(activity.getString(R.string.Review_sendMoreFromMobileSite))));
        assertTrue(TransferSteps.top(activity) instanceof ReviewFragment_);
    }
}
