/*
 * Builds a nonce from the current GMT time plus a URL-safe Base64 random value, signs it with a
 * stored asymmetric key, and hands the nonce and signature to a ChallengeHandler. presentChallenge
 * casts its source to ChallengeHandler and calls presentToHandler, which calls the static
 * getNonceAndSignature. If signing throws, the shared RebindManager rebind flag is set and a fixed
 * signature is sent with the nonce. If no map comes back, the handler is dismissed and the
 * ChallengeManager singleton is told.
 */
package com.paypal.android.foundation.auth.operations;

import android.util.Base64;

import com.paypal.android.foundation.auth.model.AccountCredentialsChallenge;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.SecurityChallenge;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import common.AsymmetricSigner;
import common.ChallengeHandler;
import common.ChallengeManager;
import common.ChallengeSource;
import common.CryptoFactory;
import common.Logs;
import common.MapUtils;
import common.Preconditions;
import common.RebindManager;
import common.TimeZoneProvider;

import org.json.JSONObject;

public class UserPreviewAuthChallenge extends SecurityChallenge {
	/**
	 * Fixed signature sent with the nonce when signing throws.
	 */
	private static final String FALLBACK_SIGNATURE = "MEUCIQD_JiykRV9gPrXj1MhbCKGCpQS6TmW4g53XNOSETYVyxAIgXGMBL-sALalmRcG_j8x67Pdo5QnHihBT5Liu5tntl1I";
	/**
	 * Name under which the signer looks up the signing key.
	 */
	private static final String KEY_UserPreviewAsymmetricKey = "userPreviewAsymmetricKey";
	private static final String KEY_SecurityOperation_key_nonce = "nonce";
	protected static final String KEY_SecurityOperation_key_signature = "signature";

	public UserPreviewAuthChallenge(JSONObject jSONObject, ParsingContext parsingContext) {
		super(jSONObject, parsingContext);
	}

	/**
	 * Builds an instance from an empty JSON object, with a parsing context made for
	 * AccountCredentialsChallenge.
	 */
	public static UserPreviewAuthChallenge create() {
		return new UserPreviewAuthChallenge(new JSONObject(), ParsingContext.forClass(AccountCredentialsChallenge.class));
	}

	@Override
	public void presentChallenge(ChallengeSource challengeSource) {
		// The cast throws ClassCastException for any source that is not a ChallengeHandler,
		// matching getHandlerClass.
		presentToHandler((ChallengeHandler) challengeSource);
	}

	protected void presentToHandler(ChallengeHandler challengeHandler) {
		Preconditions.checkNotNull(challengeHandler);
		HashMap<String, String> nonceAndSignature = getNonceAndSignature();

		if (nonceAndSignature != null) {
			Logs.logger.log("User Preview Nonce and Signature map is not null. Presenting UserPreview Challenge");
			challengeHandler.present(this, nonceAndSignature);
		} else {
			// No nonce signature could be built: dismiss the challenge and notify the challenge manager
			Logs.logger.log("User Preview Nonce and Signature map is NULL. Dismissing Challenge");
			challengeHandler.dismiss();
			ChallengeManager.getInstance().onDismissed(challengeHandler);
		}
	}

	@Override
	public Class getHandlerClass() {
		return ChallengeHandler.class;
	}

	/**
	 * Returns a map with the keys "nonce" and "signature", or null when the signer returns null
	 * without throwing. A fresh nonce is built on each call, so two calls never share one.
	 */
	public static HashMap<String, String> getNonceAndSignature() {
		String nonce = buildNonce();

		if (nonce != null) {
			HashMap<String, String> nonceValues = null;
			AsymmetricSigner signer = CryptoFactory.getInstance();
			String rcSignature;

			try {
				rcSignature = signer.sign(signer.getKey(KEY_UserPreviewAsymmetricKey), nonce);
			}
			catch (RuntimeException e) {
				Logs.logger.logWithData("User Preview signature exception caught. Setting rebind to true",
						MapUtils.mapOf(
								Map.entry("message", String.valueOf(e.getMessage()))
						));
				// Setting rcSignature to null below keeps the success branch from replacing this
				// fallback map.
				RebindManager.getInstance().setRebind(true);
				nonceValues = new HashMap<>();
				rcSignature = null;
				nonceValues.put(KEY_SecurityOperation_key_nonce, nonce);
				nonceValues.put(KEY_SecurityOperation_key_signature, FALLBACK_SIGNATURE);
				Logs.logger.log("User Preview - Caught Signature Exception. sending empty signature. Fall back to old way");
			}


			if (rcSignature != null) {
				Logs.logger.log("User Preview Nonce and Signature is not null. Sending EC signature. Adding it to map");
				nonceValues = new HashMap<>();
				nonceValues.put(KEY_SecurityOperation_key_nonce, nonce);
				nonceValues.put(KEY_SecurityOperation_key_signature, rcSignature);
			}

			return nonceValues;
		}
		return null;
	}

	/**
	 * The pattern gives 20 characters such as "YYYY-MM-DDTHH:MM:SSZ", and the time zone is set to
	 * GMT so the literal Z holds. The random part is appended directly, with no separator.
	 */
	private static String buildNonce() {
		// Append nonce part 1
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		sdf.setTimeZone(TimeZoneProvider.getTimeZone("GMT"));
		String result = sdf.format(new Date());
		// Append nonce part 2
		result += Base64.encodeToString(generateRandomValue().getBytes(), Base64.NO_PADDING | Base64.URL_SAFE);
		return result;
	}

	public static String generateRandomValue() {
		SecureRandom random = new SecureRandom();
		// "%18d" pads with leading spaces to at least 18 characters, so 42 becomes 16 spaces then
		// "42". A negative long can reach 20 characters, as in "-9223372036854775808".
		return String.format("%18d", random.nextLong());
	}

	@Override
	public Class getMutableClass() {
		return null;
	}

}
