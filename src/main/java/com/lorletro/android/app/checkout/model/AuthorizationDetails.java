/*
 * Immutable, serializable pair of an authorization type string and its ThreeDs data (a client id
 * and a nonce). Order holds one in a final field set at construction.
 */
package com.lorletro.android.app.checkout.model;

import java.io.Serializable;

public class AuthorizationDetails implements Serializable {
    private static final long serialVersionUID = 1;
    private final String authorizationType;
    private final ThreeDs threeDs;

    public AuthorizationDetails(String authorizationType, ThreeDs threeDs) {
        this.authorizationType = authorizationType;
        this.threeDs = threeDs;
    }

    public String getAuthorizationType() {
        return this.authorizationType;
    }

    public ThreeDs getThreeDs() {
        return this.threeDs;
    }
}
