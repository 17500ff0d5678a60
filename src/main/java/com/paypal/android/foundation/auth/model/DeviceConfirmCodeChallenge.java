/*
 * Models a challenge that asks the user to confirm a device with a code, carrying a phone number
 * and a country calling code from required, non-empty JSON keys. A visit goes from acceptVisitor
 * to applyVisitor and then to ChallengeVisitor.visit(this), with Validator.checkVisitor run before
 * the dispatch.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.Challenge;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import o.ChallengeVisitor;
import o.Validator;
import o.Visitor;

import org.json.JSONObject;

public class DeviceConfirmCodeChallenge extends Challenge {
    private final String mPhoneNumber;
    private final String mCountryCallingCode;


    protected DeviceConfirmCodeChallenge(JSONObject data, ParsingContext context) {
        super(data, context);
        this.mPhoneNumber = getString("phoneNumber");
        // The JSON key is countryCode while the field and getter say calling code; both refer to
        // the same value.
        this.mCountryCallingCode = getString("countryCode");
    }

    @Override
    public void acceptVisitor(Visitor visitor) {
        // A visitor of any other type throws ClassCastException here, before applyVisitor runs.
        applyVisitor((ChallengeVisitor) visitor);
    }


    @Override
    public Class getPropertySetClass() {
        return DeviceConfirmCodeChallenge.DeviceConfirmCodeChallengePropertySet.class;
    }

    @Override
    public Class getVisitorClass() {
        return ChallengeVisitor.class;
    }

    /**
     * Takes the already-cast visitor, and visit is reached only after the Validator check.
     */
    protected void applyVisitor(ChallengeVisitor visitor) {
        Validator.checkVisitor(visitor);
        visitor.visit(this);
    }


    public String getCountryCallingCode() {
        return this.mCountryCallingCode;
    }

    public String getPhoneNumber() {
        return this.mPhoneNumber;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class DeviceConfirmCodeChallengePropertySet extends Challenge.ChallengePropertySet {
        /**
         * These constants repeat the literals used in registerProperties and the constructor, so
         * changing a key means editing all three places.
         */
        public static final String KEY_DeviceConfirmCodeChallenge_phone = "phoneNumber";
        public static final String KEY_DeviceConfirmCodeChallenge_callingCountryCode = "countryCode";


        @Override
        public void registerProperties() {
            super.registerProperties();
            this.addProperty(Property.newStringProperty("phoneNumber", PropertyTraits
                    .traits()
                    .required()
                    .nonEmpty(), null));
            this.addProperty(Property.newStringProperty("countryCode", PropertyTraits
                    .traits()
                    .required()
                    .nonEmpty(), null));
        }
    }
}
