/*
 * Describes the capture form of a person name: the JSON object's required "legal" array becomes a
 * list of DefinedPersonNameElement entries. The property set declares that key and the DataObject
 * constructor receives the JSON. The private field then reads the parsed list back.
 */
package com.paypal.android.foundation.i18n.model.personname;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import common.JsonName;

import org.json.JSONObject;

/**
 * Model class for the person name capture format, parsed from JSON.
 */
public class DefinedCapturePersonName extends DataObject {
    public static class CapturePersonNamePropertySet extends PropertySet {
        /* Info Type identifier */
        public static final String KEY_legal = "legal";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // Each array entry is parsed as a DefinedPersonNameElement, and the trait marks the
            // key as required.
            addProperty(Property.listProperty(KEY_legal, DefinedPersonNameElement.class, PropertyTraits.traits().required().build(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return CapturePersonNamePropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @JsonName(CapturePersonNamePropertySet.KEY_legal)
    private List<DefinedPersonNameElement> mDefinedPersonNameElements = getProperty(CapturePersonNamePropertySet.KEY_legal);

    protected DefinedCapturePersonName(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }
}
