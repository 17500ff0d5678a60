/*
 * Models one payment product's configuration parsed from JSON. It holds a country, partner name,
 * optional product name, internal product name, funding type and optional list of top-up amount
 * strings. The property set declares each key with its type: strings for plain text, translators
 * for the partner and funding enums, and a String list for the top-up amounts. After DataObject's
 * constructor runs, the constructor reads each value back by key, using getString for string
 * properties and getObject with a cast for the rest. Lists of these objects make up
 * PaymentProductConfigurationResult.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class PaymentProductConfiguration extends DataObject {
    private final String country;
    private final FundingType fundingType;
    private final String internalProductName;
    private final IssuanceTokenPartnerName partnerName;
    private final String productName;
    private final List<String> topUpAmountChoices;

    static class PaymentProductConfigurationPropertySet extends PropertySet {
        private static final String KEY_PaymentProductConfiguration_country = "country";
        private static final String KEY_PaymentProductConfiguration_fundingType = "fundingType";
        private static final String KEY_PaymentProductConfiguration_internalProductName = "internalProductName";
        private static final String KEY_PaymentProductConfiguration_partnerName = "partnerName";
        private static final String KEY_PaymentProductConfiguration_productName = "productName";
        /**
         * The JSON key is spelled topupAmountChoices with a lowercase u, unlike the field and
         * constant names, so payloads must use this exact spelling.
         */
        private static final String KEY_PaymentProductConfiguration_topUpAmountChoices = "topupAmountChoices";

        PaymentProductConfigurationPropertySet() {
        }

        @Override // com.paypal.android.foundation.core.model.PropertySet
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.stringProperty(KEY_PaymentProductConfiguration_country, PropertyTraits.traits().required(), null));
            // The partner name goes through the partner-name translator, whose default value is
            // IssuanceTokenPartnerName.UNKNOWN.
            addProperty(Property.translatorProperty(KEY_PaymentProductConfiguration_partnerName, new IssuanceTokenPartnerNamePropertyTranslator(), PropertyTraits.traits().required(), null));
            addProperty(Property.stringProperty(KEY_PaymentProductConfiguration_productName, PropertyTraits.traits().optional(), null));
            // This literal equals KEY_PaymentProductConfiguration_internalProductName, which is
            // why the constructor's lookup by the constant finds this property. Changing either
            // one alone would break that lookup.
            addProperty(Property.stringProperty("internalProductName", PropertyTraits.traits().required(), null));
            addProperty(Property.translatorProperty(KEY_PaymentProductConfiguration_fundingType, new FundingTypeTranslator(), PropertyTraits.traits().required(), null));
            // The top-up choices are parsed as a list of plain strings. The list is optional, and
            // no validator list is attached to it.
            addProperty(Property.listProperty(KEY_PaymentProductConfiguration_topUpAmountChoices, String.class, PropertyTraits.traits().optional(), null));
        }
    }

    protected PaymentProductConfiguration(JSONObject jSONObject, ParsingContext parsingContext) {
        super(jSONObject, parsingContext);
        // String properties are read with getString. Translated and list properties below use
        // getObject plus a cast, and the cast must match the class declared for the same key.
        this.country = getString(PaymentProductConfigurationPropertySet.KEY_PaymentProductConfiguration_country);
        this.partnerName = (IssuanceTokenPartnerName) getObject(PaymentProductConfigurationPropertySet.KEY_PaymentProductConfiguration_partnerName);
        this.productName = getString(PaymentProductConfigurationPropertySet.KEY_PaymentProductConfiguration_productName);
        this.internalProductName = getString(PaymentProductConfigurationPropertySet.KEY_PaymentProductConfiguration_internalProductName);
        this.fundingType = (FundingType) getObject(PaymentProductConfigurationPropertySet.KEY_PaymentProductConfiguration_fundingType);
        // The raw List cast relies on String being the element class declared for this key.
        this.topUpAmountChoices = (List) getObject(PaymentProductConfigurationPropertySet.KEY_PaymentProductConfiguration_topUpAmountChoices);
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getPropertySetClass() {
        return PaymentProductConfigurationPropertySet.class;
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getMutableClass() {
        // Returns null, so no mutable counterpart class is declared for this configuration.
        return null;
    }
}
