/*
 * Converts several kinds of URI challenge into one parcelable set of strings that a screen can use
 * to open a challenge page and recognise its return. Each constructor copies the fields its
 * challenge type offers, builds the challenge URI through UriUtils, stores a ChallengeType name,
 * and reads flowId and flowContext from the app payload. The parent ChallengeParams writes and
 * reads the failure message first. writeToParcel and readFromParcel then handle this class's
 * fields in one fixed order. flowId and flowContext are not parceled; they are rebuilt from the
 * payload on read.
 */
package com.paypal.android.foundation.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.auth.model.AuthAdsUriChallenge;
import com.paypal.android.foundation.auth.model.AuthStepUpUriChallenge;
import com.paypal.android.foundation.auth.model.TwoFaUriChallenge;
import com.paypal.android.foundation.core.model.Challenge;
import com.paypal.android.foundation.paypalcore.model.BotPreventionChallenge;
import com.paypal.android.foundation.paypalcore.model.CipKycUriChallenge;
import com.paypal.android.foundation.paypalcore.model.RedirectUriChallenge;
import com.paypal.android.foundation.paypalcore.model.StepUpUriChallenge;
import com.paypal.android.foundation.presentation.views.ChallengeParams;

import internal.Diagnostics;
import internal.UriUtils;
import internal.ValueCodec;

import org.json.JSONException;
import org.json.JSONObject;

public class RedirectUriChallengeParams extends ChallengeParams<Challenge> {

    //flow related values read from the app payload
    public static final String KEY_FLOW_ID				= "flowId";
    public static final String KEY_FLOW_CONTEXT         = "flowContext";

    private String challengeUri;
    private String returnUri;
    private String returnUriParam;
    private String partyId;
    /**
     * Kept as a JSONObject but parceled and exposed in its string form, since both writeToParcel
     * and getAppPayload call toString on it.
     */
    private JSONObject appPayload;
    /**
     * Holds the name of a ChallengeType constant so it parcels as a plain string, and
     * getChallengeType turns it back with valueOf.
     */
    private String challengeType;
    private String successParam;
    /**
     * Neither this nor flowContext is parceled; readFromParcel derives both from the payload
     * again.
     */
    private String flowId;
    private String flowContext;
    private String correlationId;
    private String userAccessToken;
    private String redirectLoginUriPattern;

    public static final Creator CREATOR = new Creator<RedirectUriChallengeParams>() {
        @Override
        public RedirectUriChallengeParams createFromParcel(Parcel in) {
            return new RedirectUriChallengeParams(in);
        }

        @Override
        public RedirectUriChallengeParams[] newArray(int size) {
            return new RedirectUriChallengeParams[size];
        }
    };

    /**
     * partyId and successParam stay null for this challenge type.
     */
    public RedirectUriChallengeParams(AuthStepUpUriChallenge challenge) {
        super(challenge);
        userAccessToken = challenge.getAccessToken();
        redirectLoginUriPattern = challenge.getRedirectLoginUriPattern();
        challengeUri = UriUtils.buildUri(challenge.getUri());
        returnUri = challenge.getReturnUri();
        returnUriParam = challenge.getReturnUriParam();
        appPayload = challenge.getAppPayload();
        challengeType = ChallengeType.AuthStepUp.name();
        flowId                  = challenge.getAppPayload().optString(KEY_FLOW_ID);
        flowContext = challenge.getAppPayload().optString(KEY_FLOW_CONTEXT);
        correlationId = challenge.getCorrelationId();
    }

    /**
     * The encoded challenge id is appended to the built URI. The payload is an empty object, so
     * flowId, flowContext, partyId, the access token and the login pattern stay null.
     */
    public RedirectUriChallengeParams(AuthAdsUriChallenge challenge) {
        super(challenge);
        String challengeId = ValueCodec.encode(challenge.getChallengeId());
        challengeUri = UriUtils.buildUri(challenge.getUri());
        challengeUri = UriUtils.appendToUri(challengeUri, challengeId);
        returnUri = challenge.getReturnUri();
        returnUriParam = challenge.getReturnUriParam();
        appPayload = new JSONObject();
        challengeType = ChallengeType.Ads.name();
        correlationId = challenge.getCorrelationId();
    }

    /**
     * Generic redirect challenges and their subclasses share this path, and the instanceof chain
     * picks the type, checking StepUp, then CipKyc, then BotPrevention. An instance of none of
     * these is reported through Diagnostics and leaves challengeType null.
     */
    public RedirectUriChallengeParams(RedirectUriChallenge challenge) {
        super(challenge);
        userAccessToken = challenge.getAccessToken();
        partyId = challenge.getPartyId();
        redirectLoginUriPattern = challenge.getRedirectLoginUriPattern();
        challengeUri = UriUtils.buildUri(challenge.getUri());
        returnUri = challenge.getReturnUri();
        returnUriParam = challenge.getReturnUriParam();
        appPayload = challenge.getAppPayload();
        flowId = challenge.getAppPayload().optString(KEY_FLOW_ID);
        flowContext = challenge.getAppPayload().optString(KEY_FLOW_CONTEXT);
        correlationId = challenge.getCorrelationId();
        if (challenge instanceof StepUpUriChallenge) {
            challengeType = ChallengeType.StepUp.name();
        } else if (challenge instanceof CipKycUriChallenge) {
            challengeType = ChallengeType.CipKyc.name();
        } else if(challenge instanceof BotPreventionChallenge){
            // flowId and flowContext were already read from the original payload above, before it
            // is replaced with an empty object here.
            String challengeId = ValueCodec.encode(((BotPreventionChallenge) challenge).getChallengeId());
            challengeUri = UriUtils.appendToUri(challengeUri, challengeId);
            appPayload = new JSONObject();
            challengeType = ChallengeType.BotPrevention.name();
        } else {
            Diagnostics.reportUnknownChallenge();
        }
    }

    /**
     * Only this constructor sets successParam; no access token or partyId is taken for this type.
     */
    public RedirectUriChallengeParams(TwoFaUriChallenge challenge) {
        super(challenge);
        redirectLoginUriPattern = challenge.getRedirectLoginUriPattern();
        challengeUri = UriUtils.buildUri(challenge.getUri());
        returnUri = challenge.getReturnUri();
        returnUriParam = challenge.getReturnUriParam();
        appPayload = challenge.getAppPayload();
        challengeType = ChallengeType.TwoFa.name();
        successParam = challenge.getSuccessParam();
        flowId                  = challenge.getAppPayload().optString(KEY_FLOW_ID);
        flowContext = challenge.getAppPayload().optString(KEY_FLOW_CONTEXT);
        correlationId = challenge.getCorrelationId();
    }

    /**
     * ChallengeParams(Parcel) calls readFromParcel, which dispatches to the override below, so
     * every field is filled during super(). Field initializers here would run afterwards and
     * overwrite the values read.
     */
    public RedirectUriChallengeParams(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's failure message comes first, matching readFromParcel. Every string after it
        // must stay in the same order as the reads, or values shift into the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(correlationId);
        dest.writeString(userAccessToken);
        dest.writeString(partyId);
        dest.writeString(redirectLoginUriPattern);
        dest.writeString(challengeUri);
        dest.writeString(returnUri);
        dest.writeString(returnUriParam);
        dest.writeString(appPayload.toString());
        dest.writeString(challengeType);
        dest.writeString(successParam);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        correlationId = source.readString();
        userAccessToken = source.readString();
        partyId = source.readString();
        redirectLoginUriPattern = source.readString();
        challengeUri = source.readString();
        returnUri = source.readString();
        returnUriParam = source.readString();
        // If the payload string does not parse, the error is reported and an empty payload is
        // used, and flowId and flowContext are left unassigned.
        try {
            appPayload = new JSONObject(source.readString());
            flowId                  = appPayload.optString(KEY_FLOW_ID);
            flowContext             = appPayload.optString(KEY_FLOW_CONTEXT);
        } catch (JSONException e) {
            Diagnostics.reportJsonError();
            appPayload = new JSONObject();
        }
        // The payload string was already consumed inside the try even when parsing failed, so
        // these reads stay aligned with what was written.
        challengeType = source.readString();
        successParam = source.readString();
    }

    public String getAppPayload() {
        return appPayload.toString();
    }

    /**
     * Throws IllegalArgumentException, as Enum.valueOf does, if the stored name matches no
     * constant.
     */
    public ChallengeType getChallengeType() {
        return ChallengeType.valueOf(challengeType);
    }

    public String getChallengeUri() {
        return challengeUri;
    }

    public String getReturnUri() {
        return returnUri;
    }

    public String getSuccessParam() { return successParam; }

    public String getCorrelationId() { return correlationId;}

    public String getFlowId() { return flowId; }

    public String getFlowContext() { return flowContext; }

    public String getReturnUriParam() {
        return returnUriParam;
    }

    public String getRedirectLoginUriPattern() {
        return redirectLoginUriPattern;
    }

    public String getAccessToken(){
        return userAccessToken;
    }

    public enum ChallengeType {AuthStepUp, StepUp, CipKyc, Ads,BotPrevention, TwoFa}
}
