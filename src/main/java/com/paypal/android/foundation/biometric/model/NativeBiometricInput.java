/*
 * Describes a native biometric request. A token makes it a DECRYPT input holding that token, while
 * no token makes it VERIFY.
 */
package com.paypal.android.foundation.biometric.model;

public class NativeBiometricInput {

    public enum Type {
        DECRYPT, VERIFY
    }

    private Type mType;
    private String mEncryptedUserBindToken;

    private NativeBiometricInput(String encryptedUserBindToken) {
        mEncryptedUserBindToken = encryptedUserBindToken;
        mType = Type.DECRYPT;
    }

    private NativeBiometricInput() {
        mType = Type.VERIFY;
    }

    /**
     * Only null selects VERIFY, so an empty string still yields DECRYPT with that token. Because
     * the constructors are private, the type always matches whether a token is held.
     */
    public static NativeBiometricInput create(String encryptedUserBindToken) {
        if (encryptedUserBindToken == null) {
            return new NativeBiometricInput();
        } else {
            return new NativeBiometricInput(encryptedUserBindToken);
        }
    }

    public Type getType() {
        return mType;
    }

    public String getEncryptedUserBindToken() {
        return mEncryptedUserBindToken;
    }
}
