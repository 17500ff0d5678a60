/*
 * Wraps a step-up URI challenge that is parsed with the StepUpUriChallenge property set. Each
 * getter looks its value up by key in the parsed data on every call instead of caching it. present
 * logs and hands the challenge to a StepUpHandler. The nonce is kept only in a field and is not
 * among the parsed values.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.paypalcore.model.StepUpUriChallenge;

import o.SdkLogger;
import o.StepUpChallengeHandler;
import o.StepUpHandler;

import org.json.JSONObject;

public class AuthStepUpUriChallenge extends AuthSecurityChallenge<StepUpHandler> {
    private String nonce;

    @Override
    public Class getPropertySetClass() {
        return StepUpUriChallenge.StepUpUriChallengePropertySet.class;
    }

    public AuthStepUpUriChallenge(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
    }

    @Override
    public Class getHandlerClass() {
        return StepUpChallengeHandler.class;
    }

    @Override
    protected void present(StepUpHandler handler) {
        SdkLogger.logger.log("Presenting security challenge");
        handler.handle(this);
    }

    public String getReturnUri() {
        return getStringValue("returnUri");
    }

    public String getAccessToken() {
        return getStringValue("accessToken");
    }

    public String getRedirectLoginUriPattern() {
        return getStringValue("redirectLoginUriPattern");
    }

    public String getReturnUriParam() {
        return getStringValue("returnUriParam");
    }

    public String getChallengeUri() {
        return getStringValue("challengeUri");
    }

    /**
     * Serializes with a null parsing context; being final, subclasses cannot change this form.
     */
    public final JSONObject toJson() {
        return toJson((ParsingContext) null);
    }

    @Override
    public String getNonce() {
        return this.nonce;
    }

    /**
     * Deprecated, but still sets the field that getNonce returns.
     */
    @Override
    @Deprecated
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
