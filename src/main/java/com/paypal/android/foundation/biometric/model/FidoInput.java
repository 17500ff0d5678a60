/*
 * Holds a FIDO request message and whether policy should be checked. It is built only through two
 * static factories that differ just in the policy flag.
 */
package com.paypal.android.foundation.biometric.model;

public class FidoInput {

    private boolean checkPolicy;

    private String requestParam;

    private String fidoMessage;

    /**
     * Both factories pass null here, so requestParam is always null.
     */
    private FidoInput(String fidoMessage, boolean checkPolicy, String requestParam) {
        this.fidoMessage = fidoMessage;
        this.checkPolicy = checkPolicy;
        this.requestParam = requestParam;
    }

    public static FidoInput withPolicyCheck(String fidoRequest) {
        return new FidoInput(fidoRequest, true, null);
    }

    public static FidoInput withoutPolicyCheck(String fidoRequest) {
        return new FidoInput(fidoRequest, false, null);
    }

    public boolean isCheckPolicy() {
        return checkPolicy;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public String getFidoMessage() {
        return fidoMessage;
    }
}
