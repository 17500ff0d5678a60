/*
 * Enumerates the two product kinds, SEND_MONEY and RELOAD, as constants.
 */
package com.lorletro.android.business.catalog.model;

public enum Product {
    SEND_MONEY, RELOAD;
}
