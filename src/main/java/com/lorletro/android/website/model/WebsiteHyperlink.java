/*
 * Holds a shared Hyperlink constant that pairs the sign-up message resource with the website
 * sign-up path and the sign-up analytics action.
 */
package com.lorletro.android.website.model;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.ui.model.Hyperlink;

public class WebsiteHyperlink {

    public static final Hyperlink SIGNUP = new Hyperlink(R.string.HyperlinkAlert_message_signUp ,
            WebsitePath.SIGNUP, "403471080", ActionEvent.SIGN_UP_BUTTON);

}
