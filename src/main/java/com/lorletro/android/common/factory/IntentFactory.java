package com.lorletro.android.common.factory;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the intents the app starts other apps with, so callers can be given another factory.
 */
@Singleton
public class IntentFactory {

    @Inject
    public IntentFactory() {
    }

    /**
     * Any action may be given; data may be null for actions that take none.
     */
    public Intent createIntent(String action, Uri data) {
        return new Intent(action, data);
    }

    /**
     * Opens a link, e.g. in the browser or the store app.
     */
    public Intent createViewIntent(String url) {
        // Uri.parse does not check the text, so a malformed URL still gives an intent, which may
        // match no app.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Opens the dialer for a "tel:" URL, without calling.
     */
    public Intent createDialIntent(String telUrl) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse(telUrl));
    }

    /**
     * Calls the number (needs CALL_PHONE).
     */
    public Intent createCallIntent(String phoneNumber) {
        // fromParts encodes the number, so characters such as "#" stay part of it instead of
        // starting a fragment.
        return new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null));
    }

    /**
     * Writes an email for a "mailto:" URL.
     */
    public Intent createEmailIntent(String mailtoUrl) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse(mailtoUrl));
    }

    /**
     * Writes an email to the address.
     */
    public Intent createSimpleEmailIntent(String emailAddress) {
        // fromParts encodes the address as the mailto part.
        return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null));
    }

    /**
     * Shares an email with an HTML body to the address.
     */
    public Intent createHtmlEmailIntent(String emailAddress, String subject, String htmlBody) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        // EXTRA_EMAIL takes an array of addresses, even for one recipient.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // fromHtml turns the tags into a styled Spanned, so the receiving app gets formatted text
        // rather than raw markup.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlBody));
        return intent;
    }

    /**
     * Matches the installed email apps, to open one of them (not to write an email).
     */
    public Intent createEmailAppIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // With ACTION_MAIN this category matches the launcher activity of an email app.
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        return intent;
    }
}
