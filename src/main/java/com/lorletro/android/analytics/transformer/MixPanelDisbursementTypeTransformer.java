/*
 * Turns a transfer's disbursement type into the label that goes into analytics data, falling back
 * to "Unknown".
 */
package com.lorletro.android.analytics.transformer;

import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MixPanelDisbursementTypeTransformer {

    @Inject
    public MixPanelDisbursementTypeTransformer() {
    }

    public String transform(Transfer.DisbursementType disbursementType) {
        // The label stays "Unknown" for a null type and for any enum constant other than the three
        // cases below.
        String disbursementTypeString = "Unknown";
        // This guard is needed because switching on a null enum throws NullPointerException.
        if (disbursementType != null) {
            switch (disbursementType) {
                case PICKUP:
                    disbursementTypeString = "Pickup";
                    break;
                case DEPOSIT:
                    disbursementTypeString = "Deposit";
                    break;
                case DELIVERY:
                    disbursementTypeString = "Delivery";
                    break;
            }
        }
        return disbursementTypeString;
    }
}
