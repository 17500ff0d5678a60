/*
 * Serializable pair of a client id and a nonce, both plain strings fixed at construction;
 * AuthorizationDetails carries one beside the authorization type.
 */
package com.lorletro.android.app.checkout.model;

import java.io.Serializable;

public class ThreeDs implements Serializable {
    private static final long serialVersionUID = 1;
    private final String clientId;
    private final String nonce;

    public ThreeDs(String clientId, String nonce) {
        this.clientId = clientId;
        this.nonce = nonce;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getNonce() {
        return this.nonce;
    }
}
