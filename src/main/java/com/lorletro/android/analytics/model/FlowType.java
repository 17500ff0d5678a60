/*
 * Enumerates five send and reload flows, each pairing a readable description with a transfer type
 * label. The three reload flows have a null transfer type, so callers of getTransferType must
 * handle null for them.
 */
package com.lorletro.android.analytics.model;

public enum FlowType {
    QUICK_SEND("Quick Send", "quick_send"),
    SEND_MONEY("Send Money", "regular_send"),
    FIRST_RELOAD("First Reload", null),
    REPEAT_RELOAD("Repeat Reload", null),
    NEW_RELOAD("New Reload", null);

    private final String description;
    private final String transferType;

    private FlowType(String description, String transferType) {
        this.description = description;
        this.transferType = transferType;
    }

    public String getDescription() {
        return description;
    }

    public String getTransferType() {
        return transferType;
    }

}
