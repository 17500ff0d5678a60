/*
 * Defines shared HyperlinkPrompt constants, each pairing a message string resource with a
 * WebsitePath and a screen analytics event wrapping an action.
 */
package com.lorletro.android.website.model;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.ui.model.HyperlinkPrompt;

public class WebsiteHyperlinkPrompt {

    public static final HyperlinkPrompt PASSWORD_RECOVERY  = new HyperlinkPrompt(R.string.HyperlinkAlert_message_resetPassword, WebsitePath.PASSWORD_RECOVERY, new ScreenAnalyticsEvent(ActionEvent.FORGOT_PASSWORD));
    /**
     * Unlike PASSWORD_RECOVERY, this prompt also passes a button-label resource and targets the
     * login path.
     */
    public static final HyperlinkPrompt WALMART_LOGIN      = new HyperlinkPrompt(R.string.Walmart_login_message, R.string.HyperlinkAlert_button_website,  WebsitePath.LOGIN, new ScreenAnalyticsEvent(ActionEvent.WALMART_LOGIN));

}
