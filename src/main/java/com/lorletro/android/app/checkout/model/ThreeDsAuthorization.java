/*
 * Serializable value carrying a nonce and two liability-shift flags, set once by the constructor;
 * AuthorizationEvent wraps one. Constructor order is nonce, liabilityShift, then
 * liabilityShiftPossible, so swapping the two booleans at a call site still compiles.
 */
package com.lorletro.android.app.checkout.model;

import java.io.Serializable;

public class ThreeDsAuthorization implements Serializable {
    private static final long serialVersionUID = 1;
    private final boolean liabilityShift;
    private final boolean liabilityShiftPossible;
    private final String nonce;

    public ThreeDsAuthorization(String nonce, boolean liabilityShift, boolean liabilityShiftPossible) {
        this.nonce = nonce;
        this.liabilityShift = liabilityShift;
        this.liabilityShiftPossible = liabilityShiftPossible;
    }

    public String getNonce() {
        return this.nonce;
    }

    public boolean isLiabilityShift() {
        return this.liabilityShift;
    }

    public boolean isLiabilityShiftPossible() {
        return this.liabilityShiftPossible;
    }
}
