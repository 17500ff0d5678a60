/*
 * Parses error codes per challenge, with the password and biometric entries each declared as a
 * required ErrorCode object under the uppercase keys PASSWORD and BIOMETRIC. The constructor reads
 * both by those keys, and getBiometricErrorCode unwraps the biometric entry to its string.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class IdentityChallengesError extends DataObject {

    public static final String KEY_identityChallengesError_validationError = "VALIDATION_ERROR";

    private ErrorCode mPasswordErrorCode;

    private ErrorCode mBiometricErrorCode;

    protected IdentityChallengesError(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        mPasswordErrorCode = (ErrorCode) getObject(IdentityChallengesErrorPropertySet.KEY_identityChallengesError_password);
        mBiometricErrorCode = (ErrorCode) getObject(IdentityChallengesErrorPropertySet.KEY_identityChallengesError_biometric);
    }

    @Override
    public Class getPropertySetClass() {
        return IdentityChallengesErrorPropertySet.class;
    }

    /**
     * Returns null when no biometric entry was read, instead of failing on the unwrap. Otherwise a
     * BIOMETRIC object of {"errorCode": "X"} yields "X".
     */
    public String getBiometricErrorCode() {
        if (mBiometricErrorCode == null) {
            return null;
        }

        return mBiometricErrorCode.getErrorCode();
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class IdentityChallengesErrorPropertySet extends PropertySet {

        /**
         * These keys are spelled the same as the PASSWORD and BIOMETRIC values of
         * IdentityChallengeType.
         */
        public static final String KEY_identityChallengesError_password = "PASSWORD";

        public static final String KEY_identityChallengesError_biometric = "BIOMETRIC";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.object(KEY_identityChallengesError_password, ErrorCode.class, PropertyTraits.create().required(), null));
            addProperty(Property.object(KEY_identityChallengesError_biometric, ErrorCode.class, PropertyTraits.create().required(), null));
        }
    }
}
