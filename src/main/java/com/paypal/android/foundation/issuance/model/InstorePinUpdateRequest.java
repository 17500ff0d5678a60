/*
 * Holds the new PIN for an in-store PIN update; the constructor passes it to
 * ArgumentCheck.validate before storing it.
 */
package com.paypal.android.foundation.issuance.model;

import common.ArgumentCheck;
import common.Logger;

public class InstorePinUpdateRequest {
    private static final Logger logger = Logger.getLogger(InstorePinUpdateRequest.class);
    private String pin;

    public InstorePinUpdateRequest(String pin) {
        ArgumentCheck.validate(pin);
        this.pin = pin;
    }
}
