/*
 * Adds a nonce and a third-party failure flag to Challenge, with the nonce read from a
 * SecurityChallengeObjectPropertySet. isRequired, allowsRetry and isSecondary all return false
 * unless a subclass overrides them.
 */
package com.paypal.android.foundation.core.model;

import common.ChallengeContent;
import common.Guard;

import org.json.JSONObject;

public abstract class SecurityChallenge<T extends ChallengeContent> extends Challenge<T> {
    /**
     * Cached copy of the nonce property, filled in the constructor and updated by setNonce.
     */
    private String nonce;
    private boolean hasThirdPartyOperationFailed;

    @Override
    public abstract Class getChallengeClass();

    public String getNonce() {
        return nonce;
    }

    public boolean isRequired() {
        return false;
    }

    public boolean allowsRetry() {
        return false;
    }

    public boolean isSecondary() {
        return false;
    }

    public void setThirdPartyOperationFailed(boolean hasThirdPartyOperationFailed) {
        this.hasThirdPartyOperationFailed = hasThirdPartyOperationFailed;
    }

    public boolean hasThirdPartyOperationFailed() {
        return this.hasThirdPartyOperationFailed;
    }

    @Deprecated
    public void setNonce(String nonce) {
        Guard.checkNotNull(nonce);
        // Writes the property as well, so serialized output and getNonce agree. If the property is
        // undefined, only the cached field changes.
        Property property = this.getPropertySet().getProperty(SecurityChallengeObjectPropertySet.KEY_ChallengeObject_nonce);
        if (property != null) {
            property.setValue(nonce);
        }
        this.nonce = nonce;
    }

    @Override
    protected Class getPropertySetClass() {
        return SecurityChallengeObjectPropertySet.class;
    }

    public SecurityChallenge(JSONObject source, ParsingContext context) {
        super(source, context);
        this.nonce = getString(SecurityChallengeObjectPropertySet.KEY_ChallengeObject_nonce);
    }
}
