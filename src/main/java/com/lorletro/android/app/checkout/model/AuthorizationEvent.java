/*
 * Serializable pair of an authorization type string and a ThreeDsAuthorization (a nonce plus
 * liability-shift flags). Unlike AuthorizationDetails, Order stores it in a mutable field that
 * only setAuthorizationEvent fills.
 */
package com.lorletro.android.app.checkout.model;

import java.io.Serializable;

public class AuthorizationEvent implements Serializable {
    private static final long serialVersionUID = 1;
    private final String authorizationType;
    private final ThreeDsAuthorization threeDsAuthorization;

    public AuthorizationEvent(String authorizationType, ThreeDsAuthorization threeDsAuthorization) {
        this.authorizationType = authorizationType;
        this.threeDsAuthorization = threeDsAuthorization;
    }

    public String getAuthorizationType() {
        return this.authorizationType;
    }

    public ThreeDsAuthorization getThreeDsAuthorization() {
        return this.threeDsAuthorization;
    }
}
