/*
 * Five fixed destinations that code in this package can route to.
 */
package com.lorletro.android.app.more.model;

public enum MoreDestination {
    DOCUMENT_HUB,
    MY_PROFILE,
    LEGAL,
    ABOUT_XOOM,
    CREATE_OR_LINK_PAYPAL_ACCOUNT,
}
