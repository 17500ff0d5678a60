/*
 * Order details for a reload: passes the transaction type and flow type to OrderDetails and
 * overrides getCarrierLogoUrl to return the logo URL fixed at construction.
 */
package com.lorletro.android.app.reload.model;

import com.lorletro.android.analytics.model.FlowType;
import com.lorletro.android.app.checkout.model.OrderDetails;
import com.lorletro.android.app.checkout.model.TransactionType;

public class ReloadOrderDetails extends OrderDetails {

    private final String carrierLogoUrl;

    public ReloadOrderDetails(TransactionType transactionType, FlowType flowType, String carrierLogoUrl) {
        super(transactionType, flowType);
        this.carrierLogoUrl = carrierLogoUrl;
    }

    @Override
    public String getCarrierLogoUrl() {
        return carrierLogoUrl;
    }

}
