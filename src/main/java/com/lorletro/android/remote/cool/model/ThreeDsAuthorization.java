/*
 * Immutable authorization result made of a nonce string and two boolean flags, liabilityShift and
 * liabilityShiftPossible. The flags are independent primitives, so unlike nonce they can never be
 * null.
 */
package com.lorletro.android.remote.cool.model;

public class ThreeDsAuthorization {

    private final String nonce;
    private final boolean liabilityShift;
    private final boolean liabilityShiftPossible;

    public ThreeDsAuthorization(String nonce, boolean liabilityShift, boolean liabilityShiftPossible) {
        this.nonce = nonce;
        this.liabilityShift = liabilityShift;
        this.liabilityShiftPossible = liabilityShiftPossible;
    }

    public String getNonce() {
        return nonce;
    }

    public boolean isLiabilityShift() {
        return liabilityShift;
    }

    public boolean isLiabilityShiftPossible() {
        return liabilityShiftPossible;
    }
}
