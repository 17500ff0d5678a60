/*
 * Each error constant carries a title string resource ID, a message string resource ID and a fixed
 * breadcrumb text. The unknown error uses a different title resource from the connection and
 * timeout errors.
 */
package com.lorletro.android.mobilesite.model;

import com.lorletro.android.app.R;

public enum MobileSiteErrorType {
    ERROR_CONNECT(R.string.Common_error, R.string.SendMoney_noInternetConnection, "MobileAppSite No Internet Connection Error"),
    ERROR_AUTHENTICATION(R.string.Common_error, R.string.SendMoney_timeOut_message, "MobileAppSite Timeout Error"),
    ERROR_UNKNOWN(R.string.Common_sendMoney, R.string.General_error_unexpectedErrorProcessingText, "MobileAppSite Unknown Error");

    private final int titleId;
    private final int messageId;
    /**
     * A fixed text label for each error kind; each of the three constants has a different one.
     */
    private final String breadcrumb;

    MobileSiteErrorType(int titleId, int messageId, String breadcrumb) {
        this.titleId = titleId;
        this.messageId = messageId;
        this.breadcrumb = breadcrumb;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getBreadcrumb() {
        return breadcrumb;
    }

}
