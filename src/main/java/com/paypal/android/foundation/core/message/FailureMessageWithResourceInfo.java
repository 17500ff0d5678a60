/*
 * Pairs a failure message with the identifier and the numeric failure code of the resource it
 * concerns. The DataObject base parses the JSON against ProfileFailureMessagePropertySet, and the
 * constructor then copies the three parsed values into fields.
 */
package com.paypal.android.foundation.core.message;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.ObjectType;

import org.json.JSONObject;

public class FailureMessageWithResourceInfo extends DataObject {
    private final FailureMessage failureMessage;
    private int resourceFailureCode;
    private final String resourceIdentifier;

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getMutableClass() {
        return null;
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getPropertySetClass() {
        return ProfileFailureMessagePropertySet.class;
    }

    public static class ProfileFailureMessagePropertySet extends PropertySet {
        @Override // com.paypal.android.foundation.core.model.PropertySet
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.stringProperty("resourceIdentifier", PropertyTraits.traits().optional(), null));
            // The nested object is parsed as a generic DataObject; the constructor casts it to
            // FailureMessage, so the parsed object must implement that interface.
            addProperty(Property.modelProperty("failureMessage", DataObject.class, PropertyTraits.traits().optional(), ObjectType.getInstance()));
            addProperty(Property.intProperty("resourceFailureCode", PropertyTraits.traits().optional(), null));
        }
    }

    public FailureMessageWithResourceInfo(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // All three properties are optional, so any of them may be missing from the JSON.
        this.resourceIdentifier = getString("resourceIdentifier");
        this.failureMessage = (FailureMessage) getObject("failureMessage");
        this.resourceFailureCode = getInt("resourceFailureCode");
    }
}
