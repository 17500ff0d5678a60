/*
 * Reduces a payment source to one analytics label. Cards are labelled by account type, ACH sources
 * become "eCheck", and anything else stays "Unknown".
 */
package com.lorletro.android.analytics.transformer;

import com.lorletro.android.users.model.PaymentSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MixPanelPaymentSourceTransformer {

    @Inject
    public MixPanelPaymentSourceTransformer() {
    }

    public String transform(PaymentSource paymentSource) {
        String paymentTypeString = "Unknown";
        // Both checks guard the switch, because switching on a null enum throws, so a null source
        // or type gives "Unknown".
        if (paymentSource != null && paymentSource.getType() != null) {
            switch (paymentSource.getType()) {
                case CARD:
                    // For example, CARD with DEBIT_CARD gives "Debit", while CARD with a null or
                    // other account type leaves "Unknown".
                    if (paymentSource.getAccountType() != null) {
                        switch (paymentSource.getAccountType()) {
                            case DEBIT_CARD:
                                paymentTypeString = "Debit";
                                break;
                            case CREDIT_CARD:
                                paymentTypeString = "Credit";
                                break;
                        }
                    }
                    break;
                case ACH:
                    paymentTypeString = "eCheck";
                    break;
            }
        }
        return paymentTypeString;
    }
}
