/*
 * Checkout layout style; OrderDetails picks HUB_AND_SPOKE for QUICK_SEND and LINEAR otherwise.
 */
package com.lorletro.android.app.checkout.model;

public enum UIFlowType {
    LINEAR,
    HUB_AND_SPOKE;

    public boolean isLinearFlow() {
        return this == LINEAR;
    }
}
