/*
 * BiometricResult that also carries the FIDO response string. Unlike the title, that string is not
 * checked and may be null.
 */
package com.paypal.android.foundation.biometric.model;

public class FidoResult extends BiometricResult {

    private final String mFidoResponse;

    public FidoResult(Type biometricResultType, String message, String fidoResponse) {
        super(biometricResultType, message);
        this.mFidoResponse = fidoResponse;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Type: " + getType().toString() + " \n");
        buffer.append("Title: " + getTitle() + " \n");
        // Adds a third line with no trailing newline, printing "null" when no response is held.
        buffer.append("Message: " + getFidoResponse());
        return buffer.toString();
    }

    public String getFidoResponse() {
        return mFidoResponse;
    }
}
