/*
 * Lists three biometric protocols, each with a key and a value string. Only the value has a
 * getter.
 */
package com.paypal.android.foundation.biometric.model;

public enum BiometricProtocol {
    FIDO_OSTP("fidoOstp", "ostp"), FIDO_UAF("fidoUaf", "uaf"), NATIVE_BIOMETRIC("native_biometric", "biometric_fingerprint");

    private final String mfsAuthKey;
    private final String mfsAuthValue;

    BiometricProtocol(String key, String value) {
        this.mfsAuthKey = key;
        this.mfsAuthValue = value;
    }

    public String getMfsAuthValue() {
        return mfsAuthValue;
    }
}
