/*
 * Models a state agency's contact details (name, phone and website) parsed from a JSON object. The
 * nested property set declares all three as read-only strings that are not marked required. The
 * constructor reads each one by key after DataObject has been given the JSON and parsing context.
 * RegulatoryInformation uses this class as the type of its stateAgency property. getMutableClass
 * returns null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class StateAgency  extends DataObject {

    private String name;
    private String phone;
    private String website;

    protected StateAgency(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        // The keys read here must match the KEY_StateAgency_ constants, because values are looked
        // up by name.
        this.name = getString("name");
        this.phone = getString("phone");
        this.website = getString("website");
    }

    @Override
    public Class getPropertySetClass() {
        return StateAgencyPropertySet.class;
    }

    public static class StateAgencyPropertySet extends PropertySet {

        public static final String KEY_StateAgency_name = "name";
        public static final String KEY_StateAgency_phone = "phone";
        public static final String KEY_StateAgency_website = "website";

        @Override
        public void declareProperties() {
            super.declareProperties();
            // All three properties use the same traits: read-only, finished with build(), and not
            // marked required.
            addProperty(Property.stringProperty(KEY_StateAgency_name, PropertyTraits.traits().readOnly().build(), null));
            addProperty(Property.stringProperty(KEY_StateAgency_phone, PropertyTraits.traits().readOnly().build(), null));
            addProperty(Property.stringProperty(KEY_StateAgency_website, PropertyTraits.traits().readOnly().build(), null));
        }
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
