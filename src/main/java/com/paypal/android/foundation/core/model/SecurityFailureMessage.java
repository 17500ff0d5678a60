/*
 * Parses a security failure into a cached nonce and an optional SecurityChallenge taken from the
 * challengeObject property, and can be rebuilt from a Parcel through CREATOR. Its property set
 * makes the nonce required during validation whenever a challenge is present. copyWithoutChallenge
 * serializes the message, drops the challenge key and deserializes the remainder into a new
 * instance.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.message.FailureMessage;

import org.json.JSONObject;

/**
 * An instance of a ServiceMessage and a FailureMessage.
 */

public class SecurityFailureMessage extends ServiceMessage implements FailureMessage {
    public static final Parcelable.Creator<SecurityFailureMessage> CREATOR = new Parcelable.Creator<SecurityFailureMessage>() {
        @Override
        public SecurityFailureMessage createFromParcel(Parcel parcel) {
            return SecurityFailureMessage.fromParcel(parcel, SecurityFailureMessage.class);
        }

        @Override
        public SecurityFailureMessage[] newArray(int size) {
            // Clamps a negative size to 0 instead of throwing NegativeArraySizeException.
            return new SecurityFailureMessage[Math.max(size, 0)];
        }
    };
    private String nonce;
    private SecurityChallenge securityChallenge;

    public SecurityFailureMessage(JSONObject source, ParsingContext context) {
        super(source, context);

        this.nonce = getString(SecurityFailureMessagePropertySet.KEY_SecurityFailureMessage_nonce);

        // The cast accepts any SecurityChallenge subclass the property holds, and an absent
        // challenge leaves the field null.
        this.securityChallenge = (SecurityChallenge) getPropertyValue(SecurityFailureMessagePropertySet.KEY_SecurityFailureMessage_challengeObject);
    }

    @Override
    protected Class getPropertySetClass() {
        return SecurityFailureMessagePropertySet.class;
    }

    @Override
    protected Class getMutableClass() {
        return null;
    }

    public String getClientCpt() {
        // Reads the "cc" key, returning null when it is absent or not a String.
        return getString(SecurityFailureMessagePropertySet.KEY_Debug_clientCpt);
    }

    public String getNonceValue() {
        return nonce;
    }

    public FailureMessage copyWithoutChallenge() {
        JSONObject jsonObject = toJson((ParsingContext) null);
        //drop the challenge object and rebuild the message from the remaining JSON
        jsonObject.remove(SecurityFailureMessagePropertySet.KEY_SecurityFailureMessage_challengeObject);

        // getClass() gives the copy the same runtime type as this message, including any subclass.
        return deserialize(getClass(), jsonObject, null);
    }

    public SecurityChallenge getSecurityChallenge() {
        return this.securityChallenge;
    }

    public static class SecurityFailureMessagePropertySet extends ServiceMessagePropertySet {
        public static final String KEY_SecurityFailureMessage_nonce = "nonce";
        public static final String KEY_SecurityFailureMessage_challengeObject = "challengeObject";
        public static final String KEY_Debug_clientCpt = "cc";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create(KEY_SecurityFailureMessage_nonce,
                    PropertyTraits.create().optional(),
                    null));

            // challengeObject may hold any SecurityChallenge subclass
            addProperty(Property.createTyped(KEY_SecurityFailureMessage_challengeObject,
                    SecurityChallenge.class,
                    PropertyTraits.create().optional(),
                    null));

            addProperty(Property.create(KEY_Debug_clientCpt,
                    PropertyTraits.create().optional().nonEmpty(),
                    null));
        }

        @Override
        protected void onValidate() {
            super.onValidate();

            //a present challenge object makes the nonce required
            Property challengeProperty = getProperty(KEY_SecurityFailureMessage_challengeObject);
            // setRequired bypasses the one-time trait check. The change stays on this set's nonce
            // property for later validations, even if the challenge is cleared afterwards.
            if (challengeProperty != null && challengeProperty.getValue() != null) {
                Property p = this.getProperty(KEY_SecurityFailureMessage_nonce);
                p.getTraits().setRequired();
            }
        }
    }
}
