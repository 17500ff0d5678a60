/*
 * Provides a security challenge for token procurement whose source type is ProcurementSource.
 * create builds one from an empty JSON object with a parsing context for this class.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;

import common.ChallengeSource;
import common.ProcurementSource;

import org.json.JSONObject;

public class TokenProcurementChallenge extends AuthSecurityChallenge {
    public static TokenProcurementChallenge create() {
        return new TokenProcurementChallenge(new JSONObject(), ParsingContext.forClass(TokenProcurementChallenge.class));
    }

    protected TokenProcurementChallenge(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    protected void parseSource(ChallengeSource challengeSource) {
        // The cast throws ClassCastException if a source of another type is passed, matching the
        // type that getSourceClass declares.
        ProcurementSource procurementSource = (ProcurementSource) challengeSource;
    }

    @Override
    public Class getSourceClass() {
        return ProcurementSource.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
