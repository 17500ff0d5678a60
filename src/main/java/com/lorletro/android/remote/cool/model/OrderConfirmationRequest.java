/*
 * Immutable request body confirming an order. It carries the order id, a client metadata id, user
 * agent and experience strings, and an AuthorizationEvent holding the ThreeDsAuthorization result.
 * Every value is fixed at construction and exposed only through getters, so changing any of them
 * requires a new instance.
 */
package com.lorletro.android.remote.cool.model;

public class OrderConfirmationRequest {

    private final String id;
    private final String payPalClientMetadataId;
    private final String userAgent;
    private final String experience;
    private final AuthorizationEvent authorizationEvent;

    public OrderConfirmationRequest(String id, String payPalClientMetadataId, String userAgent, String experience, AuthorizationEvent authorizationEvent) {
        this.id = id;
        this.payPalClientMetadataId = payPalClientMetadataId;
        this.userAgent = userAgent;
        this.experience = experience;
        this.authorizationEvent = authorizationEvent;
    }

    public AuthorizationEvent getAuthorizationEvent() {
        return authorizationEvent;
    }

    public String getExperience() {
        return experience;
    }

    public String getId() {
        return id;
    }

    public String getPayPalClientMetadataId() {
        return payPalClientMetadataId;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
