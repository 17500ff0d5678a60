/*
 * Represents a finished authentication as a challenge whose presentation simply calls the
 * handler's onSuccess.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;

import o.SuccessHandler;

import org.json.JSONObject;

public class AuthenticationSuccessChallenge extends AuthSecurityChallenge<SuccessHandler> {

    protected AuthenticationSuccessChallenge(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
    }

    /**
     * Built from an empty JSON object, so the instance carries no parsed values.
     */
    public static AuthenticationSuccessChallenge create() {
        return new AuthenticationSuccessChallenge(new JSONObject(), ParsingContext.forClass(AuthenticationSuccessChallenge.class));
    }

    @Override
    protected void present(SuccessHandler handler) {
        handler.onSuccess();
    }

    @Override
    public Class getHandlerClass() {
        return SuccessHandler.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
