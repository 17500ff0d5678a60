/*
 * Runs the send-to-someone-new flow against AppRun's local server: a user is signed up on the
 * server, logged in through the app, and sent from My Recipients to the mobile site screen. The
 * page is then fetched with the URL and headers the WebView last received, its hidden session
 * value scraped, and the form posted twice, first with a card number the server refuses, then with
 * one it takes. The completion link scraped from the page after the redirect goes to the WebView
 * client, and the app must show the confirmation and, after a reload, the new recipient with the
 * transfer's status.
 */
package com.lorletro.android.mobilesite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.MyRecipientsFragment_;
import com.lorletro.android.app.fragment.TransferSteps;
import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.android.confirmation.fragment.ConfirmationFragment_;
import com.lorletro.android.mobilesite.fragment.MobileSiteFragment_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sending to someone new goes through the mobile site in MobileSiteFragment's WebView. Robolectric's WebView runs no
 * page, so the test does what the page does: it loads the page with the URL and headers the app gave the WebView, posts
 * the page's form to the stand-in (which creates the recipient and the transfer), and hands the app link the finished
 * page navigates to to the WebView's client, as the WebView would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class NewRecipientTest {

    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Returns the first capture group of the first match with "&amp;" turned back into "&", so
     * links scraped from HTML can be requested; on no match the assertion message carries the
     * whole page.
     */
    private static String find(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue("No " + regex + " in " + html, m.find());
        return m.group(1).replace("&amp;", "&");
    }

    private TransferSteps.Reply post(Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        // Joins the fields in the map's insertion order with no leading "&"; only values are
        // encoded, so a value with spaces such as the card number is sent with "+" in their place.
        form.forEach((k, v) -> body.append(body.length() == 0 ? "" : "&").append(k).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)));
        // No headers are sent: the post relies on the session field in the body, not on the
        // Authorization header the page load used.
        return TransferSteps.http("POST", TransferSteps.base(app.server) + "m/sendmoney", Map.of(), "application/x-www-form-urlencoded", body.toString());
    }

    @Test
    public void aNewUserPaysByCardOnTheMobileSiteAndTheAppShowsTheConfirmation() throws Exception {
        app = AppRun.withServer(0);
        TransferSteps.signUp(app.server, "ravi.kumar@example.com", "Fremont2024", "Ravi", "Kumar");
        // signUp creates the account on the server directly, so the app only has to log in.
        MainActivity_ activity = app.launchLoggedIn("ravi.kumar@example.com", "Fremont2024");
        TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class);
        activity.findViewById(R.id.send_to_someone_new).performClick();
        assertTrue(TransferSteps.waitForScreen(activity, MobileSiteFragment_.class));

        WebView webView = (WebView) activity.findViewById(R.id.web_view_mobile_site);
        ShadowWebView shadow = shadowOf(webView);
        String url = shadow.getLastLoadedUrl();
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        // Only the prefix is checked, so the app may add a query to the page URL.
        assertTrue(url, url.startsWith(TransferSteps.base(app.server) + "m/sendmoney"));
        assertTrue(headers.get("Authorization").startsWith("Bearer "));

        // The page the WebView loads with the app's session: the form; a new user has no saved payment source, so pays with a new card.
        TransferSteps.Reply page = TransferSteps.http("GET", url, headers, null, null);
        assertEquals(200, page.status);
        assertTrue(page.body.contains("Send to someone new"));
        String session = find(page.body, "name=\"session\" value=\"([^\"]+)\"");

        Map<String, String> form = new LinkedHashMap<>();
        form.put("session", session);
        form.put("firstName", "Arjun");
        form.put("lastName", "Mehta");
        form.put("countryCode", "IN");
        form.put("deliveryMethod", "DEPOSIT");
        form.put("bankName", "Canara Bank");
        form.put("accountNumber", "11223344556");
        form.put("amount", "100");
        form.put("paymentSourceId", "");
        form.put("cardNumber", "4111 1111 1111 1112");
        form.put("expirationMonth", "09");
        // The year is two ahead of the current one, so the card is not expired whenever the test
        // runs.
        form.put("expirationYear", String.valueOf(java.time.Year.now().getValue() + 2));
        form.put("cvv", "123");
        form.put("address1", "200 Mowry Ave");
        form.put("city", "Fremont");
        form.put("state", "US-CA");
        form.put("postalCode", "94536");
        // Every posted field must be named in the page's form, so an input renamed on the page
        // fails here instead of being posted unread.
        form.keySet().forEach(k -> assertTrue(k, page.body.contains("name=\"" + k + "\"")));
        TransferSteps.Reply refused = post(form);
        // The refused number differs from the accepted one only in its last digit; the refusal
        // comes back with status 200 and a message on the same page, not a redirect.
        assertTrue(refused.body, refused.status == 200 && refused.body.contains("Enter a valid card number."));
        form.put("cardNumber", "4111 1111 1111 1111");
        TransferSteps.Reply sent = post(form);
        // An accepted post answers 303; its location starts with "/", which substring(1) drops
        // because the base already ends in one.
        assertEquals(sent.body, 303, sent.status);
        TransferSteps.Reply done = TransferSteps.http("GET", TransferSteps.base(app.server) + sent.headers.get("location").substring(1), Map.of(), null, null);
        String completion = find(done.body, "id=\"done\" href=\"([^\"]+)\"");
        // The transaction number is the word after transactionId= in the completion link, and the
        // confirmation screen must show it.
        String transactionNumber = find(completion, "transactionId=(\\w+)");

        // true means the client took the link itself instead of letting the WebView load it.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, completion));
        assertTrue(TransferSteps.waitForScreen(activity, ConfirmationFragment_.class));
        assertTrue(app.screenText(), app.screenText().contains("Arjun Mehta"));
        assertTrue(app.screenText(), app.screenText().contains("Canara Bank"));
        assertTrue(app.screenText(), app.screenText().contains(transactionNumber));

        // The recipients were reloaded: the new recipient is on My Recipients with the transfer's status.
        app.pickFromDrawer(DrawerItem.MY_RECIPIENTS_LOGGED_IN);
        assertTrue(TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class));
        assertNotNull(TransferSteps.shown(activity, "Arjun Mehta"));
        // The status shown is read from the row near the recipient's name, so it belongs to the
        // transfer just made.
        assertEquals("On time", TransferSteps.textNear(activity, "Arjun Mehta", R.id.status_message));
    }
}
