/*
 * Models an ADS URI security challenge parsed from JSON. The constructor copies the challenge URI,
 * the return URI and the return URI parameter into final fields. A challenge source receives the
 * challenge when its handle method is called with this object. The nested property set adds the
 * return URI keys to those of the basic URI challenge set, and getPropertySetClass points parsing
 * at that set.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.paypalcore.model.BasicUriChallenge;

import o.ChallengeHandler;
import o.ChallengeSource;
import o.SdkLogger;

import org.json.JSONObject;

public class AuthAdsUriChallenge extends AuthSecurityChallenge {

    /**
     * Filled once in the constructor from the parsed values; the challenge URI key is a literal,
     * while the two return keys come from the nested property set's constants.
     */
    private final String mChallengeUri;
    private final String mReturnUri;
    private final String mReturnUriParam;


    /**
     * Routes the generic present step to presentWith by casting the source to ChallengeHandler, so
     * the source passed here has to be one.
     */
    @Override
    protected void present(ChallengeSource handler) {
        presentWith((ChallengeHandler) handler);
    }

    protected AuthAdsUriChallenge(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        mChallengeUri = getStringValue("challengeUri");
        mReturnUri = getStringValue(AuthAdsUriChallengePropertySet.KEY_AuthAdsUriChallenge_returnUri);
        mReturnUriParam = getStringValue(AuthAdsUriChallengePropertySet.KEY_AuthAdsUriChallenge_returnUriParam);
    }

    protected void presentWith(ChallengeHandler handler) {
        SdkLogger.logger.log("Presenting ADS URI security challenge");
        handler.handle(this);
    }

    /**
     * Unlike present, this checks the source's type first: a source that is not a ChallengeHandler
     * gets nothing, though the log line is still written.
     */
    @Override
    public void presentChallenge(ChallengeSource challengeSource) {
        SdkLogger.logger.log("Presenting ADS URI security challenge");
        if( challengeSource instanceof ChallengeHandler) {
            ChallengeHandler challengeHandler = (ChallengeHandler) challengeSource;
            challengeHandler.handle(this);
        }
    }

    @Override
    public Class getHandlerClass() {
        return ChallengeHandler.class;
    }

    @Override
    public Class getPropertySetClass() {
        return AuthAdsUriChallengePropertySet.class;
    }

    @Override
    public boolean isUriChallenge() {
        return true;
    }

    public String getReturnUri() {
        return mReturnUri;
    }

    public String getChallengeUri() {
        return mChallengeUri;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public String getReturnUriParam() {
        return mReturnUriParam;
    }

    public static class AuthAdsUriChallengePropertySet extends BasicUriChallenge.BasicUriChallengePropertySet {

        public static final String KEY_AuthAdsUriChallenge_returnUri = "returnUri";
        public static final String KEY_AuthAdsUriChallenge_returnUriParam = "returnUriParam";

        /**
         * Keeps the inherited properties and adds returnUri as a required string and
         * returnUriParam as an optional string, both with no default.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(
                    Property.ofString(KEY_AuthAdsUriChallenge_returnUri,
                            PropertyTraits.builder()
                                    .required()
                                    .build(), null));
            addProperty(
                    Property.ofString(KEY_AuthAdsUriChallenge_returnUriParam,
                            PropertyTraits.builder()
                                    .optional()
                                    .build(), null));
        }
    }
}
