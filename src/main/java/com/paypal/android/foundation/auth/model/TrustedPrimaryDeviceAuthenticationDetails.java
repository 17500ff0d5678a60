/*
 * Holds six strings for trusted primary device authentication, gathered through a fluent Builder
 * and fixed once built. build() passes the builder to the constructor, which reads each value
 * through the Builder's package-level static accessors. docId, userBindToken, signature and nonce
 * go through Validator.validate first, while verificationCode and webFraudnetId are copied without
 * a check and may be null.
 */
package com.paypal.android.foundation.auth.model;

import o.Validator;

public class TrustedPrimaryDeviceAuthenticationDetails {
    private final String mDocId;
    private final String mSignature;
    private final String mUserBindToken;
    private final String mVerificationCode;
    private final String mWebFraudnetId;
    private final String mNonce;

    /**
     * Validation comes before any assignment, and a value never set on the builder reaches
     * Validator.validate as null, since String fields start out null.
     */
    public TrustedPrimaryDeviceAuthenticationDetails(Builder builder) {
        Validator.validate(Builder.getDocId(builder));
        Validator.validate(Builder.getUserBindToken(builder));
        Validator.validate(Builder.getSignature(builder));
        Validator.validate(Builder.getNonce(builder));

        this.mDocId = Builder.getDocId(builder);
        this.mUserBindToken = Builder.getUserBindToken(builder);
        this.mSignature = Builder.getSignature(builder);
        this.mNonce = Builder.getNonce(builder);
        this.mVerificationCode = Builder.getVerificationCode(builder);
        this.mWebFraudnetId = Builder.getWebFraudnetId(builder);
    }

    public String getSignature() {
        return this.mSignature;
    }

    public String getVerificationCode() {
        return this.mVerificationCode;
    }

    public String getUserBindToken() {
        return this.mUserBindToken;
    }

    public String getNonce() {
        return this.mNonce;
    }

    public String getDocId() {
        return this.mDocId;
    }

    public String getWebFraudnetId() {
        return this.mWebFraudnetId;
    }

    /**
     * Each setter returns the same Builder for chaining. build() may be called more than once, and
     * each call yields a new object holding the builder's values at that moment.
     */
    public static class Builder {
        private String mDocId;
        private String mVerificationCode;
        private String mUserBindToken;
        private String mSignature;
        private String mNonce;
        private String mWebFraudnetId;

        /**
         * These static accessors are package-private, so only code in this package, such as the
         * outer constructor, can read the values of a Builder that has not been built.
         */
        static String getSignature(Builder builder) {
            return builder.mSignature;
        }

        static String getNonce(Builder builder) {
            return builder.mNonce;
        }

        static String getDocId(Builder builder) {
            return builder.mDocId;
        }

        static String getUserBindToken(Builder mUserBindToken) {
            return mUserBindToken.mUserBindToken;
        }

        static String getVerificationCode(Builder builder) {
            return builder.mVerificationCode;
        }

        static String getWebFraudnetId(Builder webFraudnetId) { return webFraudnetId.mWebFraudnetId; }

        public Builder() {
        }

        public Builder setDocId(String docId) {
            this.mDocId = docId;
            return this;
        }

        public Builder setVerificationCode(String verificationCode) {
            this.mVerificationCode = verificationCode;
            return this;
        }

        public Builder setNonce(String nonce) {
            this.mNonce = nonce;
            return this;
        }

        public Builder setUserBindToken(String userBindToken) {
            this.mUserBindToken = userBindToken;
            return this;
        }

        public Builder setSignature(String signature) {
            this.mSignature = signature;
            return this;
        }
        public Builder setWebFraudnetId(String webFraudnetId) {
            this.mWebFraudnetId = webFraudnetId;
            return this;
        }

        public TrustedPrimaryDeviceAuthenticationDetails build() {
            return new TrustedPrimaryDeviceAuthenticationDetails(this);
        }
    }
}
