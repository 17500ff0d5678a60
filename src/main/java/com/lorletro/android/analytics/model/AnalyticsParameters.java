/*
 * Groups the string constants used as analytics parameter names under Key and as parameter values
 * under Value. Both nested holders have private constructors, so callers only read their static
 * fields and never create instances.
 */
package com.lorletro.android.analytics.model;

public abstract class AnalyticsParameters {

    public static class Key {
        public static final String DISBURSEMENT_TYPE = "Disbursement Type";
        public static final String EXCHANGE_RATE = "Exchange Rate";
        public static final String EXPERIENCE = "Experience";
        public static final String FLOW_TYPE = "Flow Type";
        public static final String RECEIVING_CURRENCY = "Receiving Currency";
        public static final String RECEIVING_AMOUNT = "Receiving Amount";
        public static final String RECIPIENT_COUNTRY = "Recipient Country";
        public static final String TRANSFER_ELIGIBLE_FOR_SMS = "Transfer Eligible for SMS";
        public static final String FIRST_TRANSFER = "First Xfer";
        public static final String PAYMENT_TYPE = "Payment Type";
        public static final String SENDING_AMOUNT = "Sending Amount";
        /**
         * This is the only lowercase key here, and it is a different string from FLOW_TYPE's "Flow
         * Type".
         */
        public static final String FLOW = "flow";
        public static final String SMS_ENABLED_FOR_SENDER = "SMS Enabled for Sender";
        public static final String SMS_ENABLED_FOR_RECIPIENT = "SMS Enabled for Recipient";
        public static final String TRANSFER_FEE = "Transfer Fee";

        private Key() {
        }
    }

    public static class Value {
        public static final String MOBILE_APP = "Mobile App";
        public static final String MOBILE_APP_SITE = "Mobile App Site";
        public static final String DESTINATION = "Destination";

        private Value() {
        }
    }

}
