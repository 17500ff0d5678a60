/*
 * Holds regulatory details parsed from a JSON object. The constructor hands the JSON and parsing
 * context to DataObject, then reads each value by key with getBoolean, getString or getObject. The
 * keys are the ones declared in the nested property set, which the base class finds through
 * getPropertySetClass. That set marks most values as required, parses the state agency as a nested
 * StateAgency, and converts the arrival date with a DatePropertyTranslator. getMutableClass
 * returns null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.DatePropertyTranslator;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class RegulatoryInformation extends DataObject {

    private final boolean displayTransactionDisclosure;
    private final String disclaimerText;
    private final StateAgency stateAgency;
    private final Date estimatedFundsArrival;
    private final boolean userAgreementRequired;

    protected RegulatoryInformation(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        // Each key string read here must match the corresponding KEY_ constant in
        // RegulatoryInformationPropertySet, because values are looked up by name; a typo would
        // read an undeclared key.
        this.displayTransactionDisclosure = getBoolean("displayTransactionDisclosure");
        this.disclaimerText = getString("disclaimerText");
        // The cast holds because this key is declared as an objectProperty of StateAgency.class,
        // so the stored value is a parsed StateAgency.
        this.stateAgency = (StateAgency) getObject("stateAgency");
        // The stored value is a Date because this key is declared with a DatePropertyTranslator
        // rather than as a plain string.
        this.estimatedFundsArrival = (Date) getObject("estimatedFundsArrival");
        this.userAgreementRequired = getBoolean("userAgreementRequired");
    }

    @Override
    public Class getPropertySetClass() {
        return RegulatoryInformationPropertySet.class;
    }

    public static class RegulatoryInformationPropertySet extends PropertySet {

        public static final String KEY_RegulatoryInformation_displayTransactionDisclosure = "displayTransactionDisclosure";
        public static final String KEY_RegulatoryInformation_disclaimerText = "disclaimerText";
        public static final String KEY_RegulatoryInformation_stateAgency = "stateAgency";
        public static final String KEY_RegulatoryInformation_estimatedFundsArrival = "estimatedFundsArrival";
        public static final String KEY_RegulatoryInformation_userAgreementRequired = "userAgreementRequired";

        @Override
        public void declareProperties() {
            super.declareProperties();
            // displayTransactionDisclosure is the only property declared here without traits, so
            // unlike the other four it is not marked required.
            addProperty(Property.booleanProperty(KEY_RegulatoryInformation_displayTransactionDisclosure, (List) null));
            addProperty(Property.stringProperty(KEY_RegulatoryInformation_disclaimerText,
                    PropertyTraits.traits().required().build(),
                    null));
            addProperty(Property.objectProperty(KEY_RegulatoryInformation_stateAgency,
                    StateAgency.class,
                    PropertyTraits.traits().required(),
                    null));
            // DatePropertyTranslator turns the JSON value for this key into the java.util.Date
            // that the constructor casts.
            addProperty(Property.translatedProperty(KEY_RegulatoryInformation_estimatedFundsArrival,
                    new DatePropertyTranslator(), PropertyTraits.traits().required(), null));
            addProperty(Property.booleanProperty(KEY_RegulatoryInformation_userAgreementRequired,
                    PropertyTraits.traits().required(), null));
        }

    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
