/*
 * Three transaction kinds. isRemittance is true for QUICK_SEND and SEND_MONEY, isFromEarlyExit
 * only for SEND_MONEY, and isQuickSend only for QUICK_SEND.
 */
package com.lorletro.android.app.checkout.model;

public enum TransactionType {
    RELOAD,
    SEND_MONEY,
    QUICK_SEND;

    public boolean isFromEarlyExit() {
        return equals(SEND_MONEY);
    }

    public boolean isRemittance() {
        return equals(QUICK_SEND) || equals(SEND_MONEY);
    }

    public boolean isQuickSend() {
        return equals(QUICK_SEND);
    }
}
