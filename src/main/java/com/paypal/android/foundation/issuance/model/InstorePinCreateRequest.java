/*
 * Holds a PIN and a profile name for creating an in-store PIN, passing each to
 * ArgumentCheck.validate in the constructor before assigning the fields.
 */
package com.paypal.android.foundation.issuance.model;

import common.ArgumentCheck;
import common.Logger;

public class InstorePinCreateRequest {
    private static final Logger logger = Logger.getLogger(InstorePinCreateRequest.class);
    private String pin;
    private String profileName;

    public InstorePinCreateRequest(String pin, String profileName) {
        // Both arguments are validated before being stored
        ArgumentCheck.validate(pin);
        ArgumentCheck.validate(profileName);
        this.pin = pin;
        this.profileName = profileName;
    }
}
