/*
 * Holds a counterparty's primary identifier and the kind of identifier it is, parsed from the JSON
 * keys "id" and "type". CounterPartyInfoPropertySet registers both as nullable and passes the type
 * through CounterPartyPrimaryIdTypePropertyTranslator, so it arrives as a
 * CounterPartyPrimaryIdType. The constructor then reads both values from the parsed properties by
 * the same keys.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class CounterPartyInfo extends DataObject {

    /**
     * Enum form of the "type" key, produced by CounterPartyPrimaryIdTypePropertyTranslator, whose
     * default value is Unknown.
     */
    private final CounterPartyPrimaryIdType counterPartyPrimaryIdType;

    private final String counterPartyPrimaryId;

    protected CounterPartyInfo(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);

        this.counterPartyPrimaryIdType = (CounterPartyPrimaryIdType) getObject(
                CounterPartyInfoPropertySet.KEY_counter_party_primary_id_type);
        this.counterPartyPrimaryId = getString(CounterPartyInfoPropertySet.KEY_counter_party_primary_id);
    }

    @Override
    public Class getPropertySetClass() {
        return CounterPartyInfoPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class CounterPartyInfoPropertySet extends PropertySet {

        /**
         * Private keys used only by this set and the enclosing constructor; the field names differ
         * from these short JSON names.
         */
        private static final String KEY_counter_party_primary_id = "id";
        private static final String KEY_counter_party_primary_id_type = "type";


        @Override
        public void registerProperties() {

            super.registerProperties();

            // Both properties are nullable, so either the type or the id may be absent from the
            // parsed object.
            addProperty(Property.createTranslated(KEY_counter_party_primary_id_type,
                    new CounterPartyPrimaryIdTypePropertyTranslator(),
                    PropertyTraits.with().nullable(), null));
            addProperty(Property.createString(KEY_counter_party_primary_id,
                    PropertyTraits.with().nullable(), null));
        }
    }
}
