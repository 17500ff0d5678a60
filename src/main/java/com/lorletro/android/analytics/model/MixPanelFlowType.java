/*
 * Transfer flow types, each reporting a fixed display string, for example QUICK_SEND gives "Quick
 * Send".
 */
package com.lorletro.android.analytics.model;

public enum MixPanelFlowType {
    QUICK_SEND("Quick Send"),
    SEND_MONEY("Send Money"),
    NOW("Now");

    private final String description;

    private MixPanelFlowType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
