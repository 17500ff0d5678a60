/*
 * BiometricResult carrying the FingerprintManager.CryptoObject from a fingerprint operation. The
 * object is not checked and may be null.
 */
package com.paypal.android.foundation.biometric.model;

import android.hardware.fingerprint.FingerprintManager;

public class NativeBiometricResult extends BiometricResult {

    private FingerprintManager.CryptoObject mCryptoObject;

    public NativeBiometricResult(Type type, String title, FingerprintManager.CryptoObject cryptoObject) {
        super(type, title);
        mCryptoObject = cryptoObject;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Type: " + getType().toString() + " \n");
        buffer.append("Title: " + getTitle() + " \n");
        // Appends the crypto object's string form, or "null" when none is held.
        buffer.append("Crypto: " + getCryptoObject());
        return buffer.toString();
    }

    public FingerprintManager.CryptoObject getCryptoObject() {
        return mCryptoObject;
    }
}
