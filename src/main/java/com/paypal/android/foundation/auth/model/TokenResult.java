/*
 * Turns an authentication response JSON object into a fixed set of tokens, challenge data and
 * login settings, then copies them into shared singletons. The constructor passes the source to
 * DataObject, then pulls each field by its JSON key through getValue, getString and getBoolean.
 * The nested TokenResultPropertySet, returned by getPropertySetClass, declares those same keys
 * with their types. Callers read single values through the getters, or call storeSessionData to
 * push tokens into AuthenticationTokens, and lists, policies and flags into ResultCache, Session,
 * Preferences and RiskComponent. The list getters replace a missing value with an empty list.
 */
package com.paypal.android.foundation.auth.model;

import android.text.TextUtils;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.SecurityChallenge;
import com.paypal.android.foundation.paypalcore.model.AccountProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.Diagnostics;
import o.Preferences;
import o.ResultCache;
import o.RiskComponent;
import o.Session;

import org.json.JSONObject;

/**
 * Every field is final and assigned once in the constructor, so a TokenResult never changes after
 * parsing, and the getters return these references directly.
 */
public class TokenResult extends DataObject {
  private final String llsBindGroup;
  private final String adaptiveToken;
  private final AccountActionDecisionResult accountActionDecisionResult;
  private final List<String> passkeyCredentialIds;
  private final AccountProfile accountProfile;
  private final Boolean minimalAccountCreationLimitation;
  private final Boolean isScaAccount;
  private final String claims;
  /**
   * Filled from the short JSON key "cc", not from a key named after the field.
   */
  private final String clientCpt;
  private final ConsentUriChallenge consentUriChallenge;
  private final Token ecTransactionAccessToken;
  private final Token firstPartyClientAccessToken;
  private final Token firstPartyRefreshToken;
  private final Token firstPartySessionToken;
  private final Token firstPartyUserAccessToken;
  private final String idToken;
  private final String mAuthenticationUsername;
  private final String nonce;
  /**
   * Filled from the JSON key "partialToken".
   */
  private final Token partialAccessToken;
  private final List<String> postAuthBindOptions;
  private final List<String> postLoginInterstitial;
  private final RcsElmoResponseData rcsElmoResponseData;
  private final String policies;
  private final String challengeReferral;
  private final ServiceMetaDataResult serviceMetaData;
  private final String riskVisitorId;
  private final SecurityChallenge securityChallenge;
  private final String secureIdToken;
  private final Token userDeviceToken;
  private final String thirdPartyCode;
  private final String thirdPartyScopes;
  /**
   * Filled from the JSON key "thirdPartyAccessToken".
   */
  private final Token thirdPartyToken;

  /**
   * The reads below follow super(source, context) and pass the same key strings that
   * TokenResultPropertySet.defineProperties registers, so renaming a key in one place and not the
   * other leaves the two out of step.
   */
  protected TokenResult(JSONObject source, ParsingContext context) {
    super(source, context);
    firstPartyClientAccessToken = (Token) getValue("firstPartyClientAccessToken");
    firstPartyUserAccessToken = (Token) getValue("firstPartyUserAccessToken");
    firstPartySessionToken = (Token) getValue("firstPartySessionToken");
    firstPartyRefreshToken = (Token) getValue("firstPartyRefreshToken");
    userDeviceToken = (Token) getValue("userDeviceToken");
    thirdPartyToken = (Token) getValue("thirdPartyAccessToken");
    thirdPartyCode = getString("thirdPartyCode");
    thirdPartyScopes = getString("thirdPartyScopes");
    ecTransactionAccessToken = (Token) getValue("ecTransactionAccessToken");
    claims = getString("claims");
    idToken = getString("idToken");
    secureIdToken = getString("secureIdToken");
    riskVisitorId = getString("riskVisitorId");
    adaptiveToken = getString("adaptiveToken");
    // The JSON key is challengeDecision, and the result lands in accountActionDecisionResult.
    accountActionDecisionResult = (AccountActionDecisionResult) getValue("challengeDecision");
    nonce = getString("nonce");
    partialAccessToken = (Token) getValue("partialToken");
    challengeReferral = getString("challengeReferral");
    // The property set declares this entry as a plain DataObject, so the parsed value must be a
    // SecurityChallenge for this cast to succeed; any other subtype throws ClassCastException.
    securityChallenge = (SecurityChallenge) getValue("challenge");
    // Unchecked cast from the raw List that getValue returns; the property set declares the list
    // with String elements. The same holds for postLoginInterstitial and passkeyCredentialIds.
    postAuthBindOptions = (List) getValue("postAuthBindOptions");
    consentUriChallenge = (ConsentUriChallenge) getValue("consentChallenge");
    accountProfile = (AccountProfile) getValue("accountProfile");
    clientCpt = getString("cc");
    postLoginInterstitial = (List) getValue("postLoginInterstitial");
    llsBindGroup = getString("llsBindGroup");
    // The key authenticationUsername feeds mAuthenticationUsername, and policyContents feeds
    // policies.
    mAuthenticationUsername = this.getString("authenticationUsername");
    policies = this.getString("policyContents");
    // The key postLoginConfigData feeds rcsElmoResponseData.
    rcsElmoResponseData = (RcsElmoResponseData) this.getValue("postLoginConfigData");
    serviceMetaData = (ServiceMetaDataResult) this.getValue("serviceMetaData");
    // Both flag reads pass false as the second argument to getBoolean and keep the result as a
    // Boolean wrapper, which isScaAccount returns unchanged.
    minimalAccountCreationLimitation = this.getBoolean("minimalAccountCreationLimitation", false);
    passkeyCredentialIds = (List) this.getValue("passkeyCredentialIds");
    isScaAccount = this.getBoolean("scaAccountCountry", false);
  }

  /**
   * Names TokenResultPropertySet as the property set for this type; it declares each of the 32
   * keys the constructor reads.
   */
  @Override
  public Class getPropertySetClass() {
    return TokenResultPropertySet.class;
  }

  // Hands the received tokens and login settings to the shared holders.
  public void storeSessionData() {
    // These ten setters receive each field even when it is null; only the steps after this block
    // check for null or empty first.
    AuthenticationTokens.getInstance().setFirstPartyClientAccessToken(getFirstPartyClientAccessToken());
    AuthenticationTokens.getInstance().setFirstPartyUserAccessToken(getFirstPartyUserAccessToken());
    AuthenticationTokens.getInstance().setFirstPartyRefreshToken(getFirstPartyRefreshToken());
    AuthenticationTokens.getInstance().setFirstPartySessionToken(getFirstPartySessionToken());
    AuthenticationTokens.getInstance().setUserDeviceToken(getUserDeviceToken());
    AuthenticationTokens.getInstance().setIdToken(getIdToken());
    AuthenticationTokens.getInstance().setThirdPartyCode(getThirdPartyCode());
    AuthenticationTokens.getInstance().setAdaptiveToken(getAdaptiveToken());
    AuthenticationTokens.getInstance().setClientCpt(clientCpt);
    AuthenticationTokens.getInstance().setServiceMetaData(serviceMetaData);
    // The visitor id is forwarded only when present, and in that branch Diagnostics.initialize
    // runs before RiskComponent receives the id.
    final String visitorId = getRiskVisitorId();
    if (visitorId != null) {
      Diagnostics.initialize();
      final RiskComponent riskComponent = RiskComponent.getInstance();
      riskComponent.setVisitorId(visitorId);
    }

    // getPostAuthBindOptions never returns null, because it substitutes an empty list, so the
    // isEmpty test alone decides: an absent or empty list leaves the ResultCache value untouched.
    final List<String> authBindOptions = getPostAuthBindOptions();
    if (!authBindOptions.isEmpty()) {
      ResultCache.getInstance().setPostAuthBindOptions(authBindOptions);
    }

    // getPostLoginInterstitial returns an empty list rather than null, so this branch runs on
    // every call, and a response without the key stores an empty list in ResultCache.
    final List<String> fullInterstitialPages = getPostLoginInterstitial();
    if (fullInterstitialPages != null) {
      ResultCache.getInstance().setPostLoginInterstitial(fullInterstitialPages);
    }

    // TextUtils.isEmpty treats null and "" alike, so the username here, and the bind group and
    // policies below, are each stored only when the response carried a non-empty string.
    if(!TextUtils.isEmpty(mAuthenticationUsername)) {
      final Session session = Session.getInstance();
      session.setUsername(mAuthenticationUsername);
    }

    if(!TextUtils.isEmpty(llsBindGroup)) {
      Preferences.getInstance().setLlsBindGroup(llsBindGroup);
    }

    if(!TextUtils.isEmpty(policies)) {
      ResultCache.getInstance().setPolicies(policies);
    }

    // getPasskeyCredentialIds returns a fresh ArrayList when the field is null, so this check
    // always passes, and AuthenticationTokens receives an empty list in that case.
    final List<String> passkeys = getPasskeyCredentialIds();
    if (passkeys != null) {
      AuthenticationTokens.getInstance().setPasskeyCredentialIds(passkeys);
    }

    // Runs last and unguarded, passing the Boolean read from the scaAccountCountry key.
    Preferences.getInstance().setScaAccount(isScaAccount());
  }

  /**
   * When the key was absent this returns Collections.emptyList(), which is immutable, so a caller
   * that adds to it gets UnsupportedOperationException.
   */
  public List<String> getPostAuthBindOptions() {
    return (postAuthBindOptions == null) ? Collections.<String>emptyList() : postAuthBindOptions;
  }

  public List<String> getPostLoginInterstitial() {
    return (postLoginInterstitial == null)
        ? Collections.<String>emptyList()
        : postLoginInterstitial;
  }

  /**
   * Unlike the two getters above, a missing value yields a new mutable ArrayList on each call, so
   * additions to it are not kept in this object.
   */
  public List<String> getPasskeyCredentialIds() {
    return (passkeyCredentialIds == null) ? new ArrayList<>() : passkeyCredentialIds;
  }

  public AccountProfile getAccountProfile() {
    return accountProfile;
  }

  public Token getFirstPartyUserAccessToken() {
    return firstPartyUserAccessToken;
  }

  public Token getFirstPartySessionToken() {
    return firstPartySessionToken;
  }

  public Token getFirstPartyRefreshToken() {
    return firstPartyRefreshToken;
  }

  public Token getPartialAccessToken() {
    return partialAccessToken;
  }

  public String getAdaptiveToken() {
    return adaptiveToken;
  }

  public AccountActionDecisionResult getAccountActionDecisionResult() {
    return accountActionDecisionResult;
  }

  /**
   * Returns null, so no mutable counterpart class is given for this type.
   */
  @Override
  public Class getMutableClass() {
    return null;
  }

  public String getNonce() {
    return nonce;
  }

  public String getIdToken() {
    return idToken;
  }

  public RcsElmoResponseData getRcsElmoResponseData() {
    return rcsElmoResponseData;
  }

  public String getRiskVisitorId() {
    return riskVisitorId;
  }

  public ServiceMetaDataResult getServiceMetaData() {
    return serviceMetaData;
  }

  /**
   * Returns the wrapper Boolean read with getBoolean, not a primitive.
   */
  public Boolean isScaAccount() {
    return isScaAccount;
  }

  public SecurityChallenge getSecurityChallenge() {
    return securityChallenge;
  }

  public Token getUserDeviceToken() {
    return userDeviceToken;
  }

  public Token getFirstPartyClientAccessToken() {
    return firstPartyClientAccessToken;
  }

  public String getThirdPartyCode() {
    return thirdPartyCode;
  }

  /**
   * Returns the same field as getServiceMetaData.
   */
  public ServiceMetaDataResult getServiceMetaDataResult() {
    return serviceMetaData;
  }

  public String getChallengeReferral() {
    return challengeReferral;
  }

  /**
   * Declares one entry per JSON key, giving its kind (object, string, list or boolean), its
   * element or object class, and its traits.
   */
  public static class TokenResultPropertySet extends PropertySet {
    /**
     * The KEY_ constants repeat the literal key strings. defineProperties and the constructor use
     * the literals, so a renamed key must change in all three places.
     */
    public static final String KEY_TokenResult_firstPartyClientAccessToken = "firstPartyClientAccessToken";
    public static final String KEY_TokenResult_firstPartyUserAccessToken = "firstPartyUserAccessToken";
    public static final String KEY_TokenResult_firstPartySessionToken = "firstPartySessionToken";
    public static final String KEY_TokenResult_firstPartyRefreshToken = "firstPartyRefreshToken";
    public static final String KEY_TokenResult_userDeviceToken = "userDeviceToken";
    public static final String KEY_TokenResult_thirdPartyToken = "thirdPartyAccessToken";
    public static final String KEY_TokenResult_thirdPartyCode = "thirdPartyCode";
    public static final String KEY_TokenResult_thirdPartyScopes = "thirdPartyScopes";
    public static final String KEY_TokenResult_ecTransactionAccessToken = "ecTransactionAccessToken";
    public static final String KEY_TokenResult_claims = "claims";
    public static final String KEY_TokenResult_idToken = "idToken";
    public static final String KEY_TokenResult_secureIdToken = "secureIdToken";
    public static final String KEY_TokenResult_riskVisitorId = "riskVisitorId";
    public static final String KEY_TokenResult_adaptiveToken = "adaptiveToken";
    public static final String Key_TokenResult_challengeDecision = "challengeDecision";
    public static final String KEY_TokenResult_nonce = "nonce";
    public static final String KEY_TokenResult_partialAccessToken = "partialToken";
    public static final String KEY_TokenResult_challengeReferral = "challengeReferral";
    public static final String KEY_TokenResult_challengeObject = "challenge";
    public static final String KEY_TokenResult_postAuthBindOptions = "postAuthBindOptions";
    public static final String KEY_TokenResult_consentChallenge = "consentChallenge";
    public static final String KEY_TokenResult_accountProfile = "accountProfile";
    public static final String KEY_TokenResult_postLoginInterstitial = "postLoginInterstitial";
    public static final String KEY_TokenResult_llsBindGroup = "llsBindGroup";
    private static final String KEY_TokenResult_minimalAccountCreationLimitation = "minimalAccountCreationLimitation";
    public static final String KEY_TokenResult_authenticationUsername = "authenticationUsername";
    public static final String KEY_TokenResult_policyContents = "policyContents";
    private static final String KEY_TokenResult_postLoginConfigData = "postLoginConfigData";
    private static final String KEY_TokenResult_serviceMetaData = "serviceMetaData";
    private static final String KEY_TokenResult_passkeyCredentialIds = "passkeyCredentialIds";
    private static final String KEY_TokenResult_scaAccountCountry = "scaAccountCountry";
    @Override
    public void defineProperties() {
      super.defineProperties();
      // Every entry starts from builder().required(); nonce, challengeReferral and cc also add
      // nullable().
      addProperty(createObjectProperty("firstPartyClientAccessToken", Token.class,
              PropertyTraits.builder().required().build(), null));
      addProperty(createObjectProperty("firstPartyUserAccessToken", Token.class,
              PropertyTraits.builder().required().build(), null));
      addProperty(createObjectProperty("firstPartySessionToken", Token.class,
              PropertyTraits.builder().required().build(), null));
      addProperty(createObjectProperty("firstPartyRefreshToken", Token.class,
              PropertyTraits.builder().required().build(), null));
      addProperty(createObjectProperty("userDeviceToken", Token.class,
              PropertyTraits.builder().required().build(), null));
      addProperty(createObjectProperty("thirdPartyAccessToken", Token.class,
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("thirdPartyCode",
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("thirdPartyScopes",
              PropertyTraits.builder().required().build(), null));
      addProperty(createObjectProperty("ecTransactionAccessToken", Token.class,
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("claims",
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("idToken",
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("secureIdToken",
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("adaptiveToken",
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("riskVisitorId",
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("nonce",
              PropertyTraits.builder().required().nullable().build(), null));
      addProperty(createObjectProperty("partialToken", Token.class,
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("challengeReferral",
              PropertyTraits.builder().required().nullable(), null));
      // Typed as plain DataObject here; the constructor narrows it to SecurityChallenge by cast.
      addProperty(createObjectProperty("challenge", DataObject.class, PropertyTraits.builder().required(), null));
      addProperty(createListProperty("postAuthBindOptions", String.class, PropertyTraits.builder().required(), null));
      addProperty(createObjectProperty("consentChallenge", ConsentUriChallenge.class, PropertyTraits.builder().required(), null));
      addProperty(createObjectProperty("accountProfile", AccountProfile.class, PropertyTraits.builder().required(), null));
      // The short key cc feeds the clientCpt field.
      addProperty(createStringProperty("cc",
              PropertyTraits.builder().required().nullable(), null));
      addProperty(createListProperty("postLoginInterstitial", String.class, PropertyTraits.builder().required(), null));
      // "llsBindGroup" is declared as a string, matching the getString read in the constructor.
      addProperty(createStringProperty("llsBindGroup",
              PropertyTraits.builder().required(), null));
      addProperty(createStringProperty("authenticationUsername",
              PropertyTraits.builder().required().build(), null));
      addProperty(createStringProperty("policyContents",
              PropertyTraits.builder().required(), null));
      addProperty(createObjectProperty("postLoginConfigData", RcsElmoResponseData.class, PropertyTraits.builder().required(), null));
      addProperty(createObjectProperty("serviceMetaData", ServiceMetaDataResult.class, PropertyTraits.builder().required(), null));
      addProperty(createObjectProperty("challengeDecision", AccountActionDecisionResult.class, PropertyTraits.builder().required(), null));
      addProperty(createBooleanProperty("minimalAccountCreationLimitation", PropertyTraits.builder().required(), null));
      addProperty(createListProperty("passkeyCredentialIds", String.class, PropertyTraits.builder().required(), null));
      addProperty(createBooleanProperty("scaAccountCountry", PropertyTraits.builder().required(), null));
    }

    /**
     * Adds no checks of its own, so validity is whatever the parent PropertySet reports for the
     * context.
     */
    @Override
    public boolean isValid(ParsingContext context) {
      return super.isValid(context);
    }
  }
}
