/*
 * Groups an authorization type string with a ThreeDs object. Both are mutable fields that are set
 * and read through one-line accessors with no validation, and both stay null until set.
 */
package com.lorletro.android.remote.shared.model.order;

public class AuthorizationDetails {
    private String authorizationType;
    private ThreeDs threeDs;

    public String getAuthorizationType() { return authorizationType; }

    public ThreeDs getThreeDs() { return threeDs; }

    public void setAuthorizationType(String authorizationType) { this.authorizationType = authorizationType; }

    public void setThreeDs(ThreeDs threeDs) { this.threeDs = threeDs; }
}
