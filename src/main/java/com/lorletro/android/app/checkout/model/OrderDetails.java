/*
 * Settings for one checkout that decide its UI shape. Transaction type and FlowType are fixed at
 * construction, and a mutable firstTransfer flag defaults to false.
 */
package com.lorletro.android.app.checkout.model;

import com.lorletro.android.analytics.model.FlowType;

import java.io.Serializable;

public class OrderDetails implements Serializable {
    private static final long serialVersionUID = 1;
    private boolean firstTransfer;
    private final FlowType flowType;
    private final TransactionType transactionType;

    public OrderDetails(TransactionType transactionType, FlowType flowType) {
        this.transactionType = transactionType;
        this.flowType = flowType;
    }

    public UIFlowType getUiFlowType() {
        // QUICK_SEND gives HUB_AND_SPOKE, while RELOAD and SEND_MONEY give LINEAR; a null
        // transactionType throws NullPointerException.
        return this.transactionType.isQuickSend() ? UIFlowType.HUB_AND_SPOKE : UIFlowType.LINEAR;
    }

    public String getCarrierLogoUrl() {
        return null;
    }

    public FlowType getFlowType() {
        return this.flowType;
    }

    public TransactionType getTransactionType() {
        return this.transactionType;
    }

    public boolean isFirstTransfer() {
        return this.firstTransfer;
    }

    /**
     * The only way firstTransfer becomes true.
     */
    public void setFirstTransfer(boolean firstTransfer) {
        this.firstTransfer = firstTransfer;
    }
}
