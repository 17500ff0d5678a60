/*
 * Immutable pair of an authorization type string and a ThreeDsAuthorization.
 * OrderConfirmationRequest carries one of these alongside the order id.
 */
package com.lorletro.android.remote.cool.model;

public class AuthorizationEvent {

    private final String authorizationType;
    private final ThreeDsAuthorization threeDs;

    public AuthorizationEvent(String authorizationType, ThreeDsAuthorization threeDs) {
        this.authorizationType = authorizationType;
        this.threeDs = threeDs;
    }

    public String getAuthorizationType() {
        return authorizationType;
    }

    public ThreeDsAuthorization getThreeDs() {
        return threeDs;
    }
}
