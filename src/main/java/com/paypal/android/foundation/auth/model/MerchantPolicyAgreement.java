/*
 * Read-only parsed model of a merchant's display name plus links to its privacy policy and user
 * agreement. The inner property set declares the three JSON keys. The DataObject base parses the
 * JSON against that set, and the field initializers then copy the parsed values out.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * This class represents the display name and the policy links that a merchant has to agree to.
 */
public class MerchantPolicyAgreement extends DataObject {

    /**
     * Java runs these initializers after super(json, context) returns, so getString sees values
     * the base constructor has already parsed.
     */
    private final String displayName = getString(MerchantPolicyAgreementPropertySet.KEY_MerchantPolicyAgreement_displayName);
    private final String privacyPolicyUrl = getString(MerchantPolicyAgreementPropertySet.KEY_MerchantPolicyAgreement_privacyPolicyUrl);
    private final String userAgreementUrl = getString(MerchantPolicyAgreementPropertySet.KEY_MerchantPolicyAgreement_userAgreementUrl);

    protected MerchantPolicyAgreement(JSONObject json, ParsingContext context) {
        super(json, context);

    }

    /**
     * Returns the property set class for this model
     *
     * @return MerchantPolicyAgreementPropertySet.class
     */
    @Override
    public Class getPropertySetClass() {
        return MerchantPolicyAgreementPropertySet.class;
    }

    /**
     * Returns null (no mutable class)
     *
     * @return null
     */
    @Override
    public Class getMutableClass() {
        return null;
    }


    public static class MerchantPolicyAgreementPropertySet extends PropertySet {
        /**
         * These constants are public so other code can refer to the same names. They must match
         * the JSON field names exactly for parsing to find the values.
         */
        public static final String KEY_MerchantPolicyAgreement_displayName = "displayName";
        public static final String KEY_MerchantPolicyAgreement_privacyPolicyUrl = "privacyPolicyUrl";
        public static final String KEY_MerchantPolicyAgreement_userAgreementUrl = "userAgreementUrl";

        /**
         * Adds all @Property objects of this model.
         */
        @Override
        public void defineProperties() {

            // Calling super first puts the base definitions in place before these three properties
            // are added.
            super.defineProperties();

            // displayName is declared as a required string, so it is expected to be present in the
            // JSON.
            this.addProperty(Property.create(KEY_MerchantPolicyAgreement_displayName, PropertyTraits.create().string().required(), null));
            this.addProperty(Property.create(KEY_MerchantPolicyAgreement_privacyPolicyUrl, PropertyTraits.create().optional().required(), null));
            this.addProperty(Property.create(KEY_MerchantPolicyAgreement_userAgreementUrl, PropertyTraits.create().optional().required(), null));
        }

    }


}
