package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.auth.operations.UserPreviewAuthChallenge;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.HashMap;

import common.ChallengeDispatcher;
import common.ChallengeHandler;
import common.ChallengeInput;
import common.Guards;
import common.Logging;

import org.json.JSONObject;

/**
 * This class represents Long Lived Session consent change or revoke challenge
 */
public class LLSUpdateConsentChallenge extends UserPreviewAuthChallenge {

    private String userAccessToken;
    private String consent;

    /**
     * Constructor with JSON object and ParsingContext
     * @param jSONObject The JSON Object
     * @param parsingContext Parsing Context
     */
    protected LLSUpdateConsentChallenge(JSONObject jSONObject, ParsingContext parsingContext) {
        super(jSONObject, parsingContext);
        // Read after super returns, because these are plain fields rather than initializers; the
        // property set must define both keys.
        userAccessToken = getString(LongLivedSessionChallengePropertySet.KEY_LLSChallenge_userAccessToken);
        // consent has no getter in this class.
        consent = getString(LongLivedSessionChallengePropertySet.KEY_LLSChallenge_consent);
    }

    /**
     * on handle forwards to present
     * @param challengeHandler ChallengeHandler
     */
    @Override
    public void handle(final ChallengeInput challengeHandler) {
        // The cast throws ClassCastException if the input is not a ChallengeHandler.
        present(ChallengeHandler.class.cast(challengeHandler));
    }

    /**
     * Presents the challenge with the user preview nonce and signature map, or dismisses it when the map is missing
     * @param challengeHandler ChallengeHandler
     */
    @Override
    public void present(final ChallengeHandler challengeHandler) {
        Guards.requireNonNull(challengeHandler);
        // A null map means no preview nonce and signature are available; in that case the
        // challenge is dismissed instead of presented.
        HashMap<String, String> nonceAndSignatureMap = getPreviewNonceAndSignatureMap();
        if (nonceAndSignatureMap != null) {
            Logging.logger.debug("User Preview Nonce and Signature map is not null. Presenting LongLivedSession Challenge");
            challengeHandler.presentChallenge(this, nonceAndSignatureMap);
            // Return so that presenting and dismissing never both happen.
            return;
        }
        Logging.logger.debug("User Preview Nonce and Signature map is NULL. Dismissing Challenge");
        // The handler is notified first, and then the dispatcher drops it, in that order.
        challengeHandler.dismissChallenge();
        ChallengeDispatcher.getInstance().dismiss(challengeHandler);
    }

    /**
     * @return String
     */
    public String getUserAccessToken() {
        return userAccessToken;
    }

    /**
     * This model is not editable
     * @return null
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public Class getPropertySetClass() {
        return LongLivedSessionChallengePropertySet.class;
    }

    public static class LongLivedSessionChallengePropertySet extends PropertySet
    {

        /**
         * userAccessToken
         */
        public static final String KEY_LLSChallenge_userAccessToken = "userAccessToken";
        /**
         * consent
         */
        public static final String KEY_LLSChallenge_consent = "consent";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create(KEY_LLSChallenge_userAccessToken,PropertyTraits.create().string().required().readOnly(), null));
            // consent is declared optional and then required; the last trait applied governs
            // parsing.
            addProperty(Property.create(KEY_LLSChallenge_consent,PropertyTraits.create().optional().required().readOnly(), null));
        }
    }
}
