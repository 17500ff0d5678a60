/*
 * Builds the verify-challenges request input: an id plus a list of name/value pairs whose contents
 * depend on the credential type. Password and PIN credentials each add a single "password" value;
 * the two biometric types add an encoded nonce, a fingerprint grant type, a signature and a
 * refresh token; any other type leaves the list empty and calls Reporter.
 */
package com.paypal.android.foundation.auth.graphQL.model.input;

import android.text.TextUtils;

import com.paypal.android.foundation.auth.AccountCredentials;
import com.paypal.android.foundation.auth.graphQL.model.VerifyChallengesInputValue;

import java.util.ArrayList;
import java.util.List;

import common.BiometricStore;
import common.Crypto;
import common.Encoder;
import common.FieldName;
import common.Reporter;

public class IdentityAuthflowVerifyChallengesInput {

    private static final String PASSWORD = "password";

    private static final String EXTERNAL_NONCE = "external_nonce";

    private static final String BIOMETRIC_FINGERPRINT = "BIOMETRIC_FINGERPRINT";

    private static final String GRANT_TYPE = "grant_type";

    private static final String SIGNATURE = "signature";

    private static final String REFRESH_TOKEN = "refresh_token";

    @FieldName("id")
    private String mId;

    //The input provided for validation purposes
    @FieldName("values")
    private List<VerifyChallengesInputValue> mValues;

    public IdentityAuthflowVerifyChallengesInput(String id, AccountCredentials accountCredentials) {
        mId = id;
        mValues = new ArrayList<>();
        switch (accountCredentials.getType()) {
            case EMAIL_PASSWORD:
                mValues.add(new VerifyChallengesInputValue(PASSWORD, accountCredentials.getPassword()));
                break;
            case NATIVE_BIOMETRIC:

                String nonce = BiometricStore.getInstance().getNonce();
                String key = BiometricStore.getInstance().getKey();
                // Without both a stored key and a stored nonce, only the refresh token is sent for
                // this credential type.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(nonce)) {
                   String cypherNonce = Crypto.hash(nonce);
                   // The nonce is hashed once, and that same hash is both signed with the stored
                   // key and, after encoding, sent as the external nonce.
                   String signature = Crypto.sign(cypherNonce, key);

                   mValues.add(new VerifyChallengesInputValue(EXTERNAL_NONCE, Encoder.encode(cypherNonce)));
                   mValues.add(new VerifyChallengesInputValue(GRANT_TYPE, BIOMETRIC_FINGERPRINT));
                   // Newlines are removed and surrounding whitespace trimmed so the signature is
                   // sent as a single line.
                   mValues.add(new VerifyChallengesInputValue(SIGNATURE, signature.replaceAll("\n", "").trim()));
                }
                mValues.add(new VerifyChallengesInputValue(REFRESH_TOKEN, accountCredentials.getRefreshToken()));
                break;
            case PHONE_PIN:
                mValues.add(new VerifyChallengesInputValue(PASSWORD, accountCredentials.getPin()));
                break;
            case DEVICEAUTH_BIOMETRIC:
                if (null != accountCredentials) {
                    mValues.add(new VerifyChallengesInputValue(EXTERNAL_NONCE, Encoder.encode(accountCredentials.getDeviceNonce())));
                    mValues.add(new VerifyChallengesInputValue(GRANT_TYPE, BIOMETRIC_FINGERPRINT));
                    // The signature entry is skipped when the credentials carry none, while the
                    // nonce, grant type and refresh token are still added.
                    if (null != accountCredentials.getDeviceSignature()) {
                        mValues.add(new VerifyChallengesInputValue(SIGNATURE, accountCredentials.getDeviceSignature().replaceAll("\n", "").trim()));
                    }
                    mValues.add(new VerifyChallengesInputValue(REFRESH_TOKEN, accountCredentials.getDeviceRefreshToken()));
                }
                break;
            default:
                Reporter.report();
        }

    }
}
