/*
 * Describes the in-store PIN settings parsed from JSON: whether the feature is enabled, the
 * expected PIN length and a list of validation rules. The nested property set declares all three
 * keys mandatory, with the list's element type set to InstorePinValidationRule. The final fields
 * read those parsed values after the superclass constructor has returned.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class InstorePinMetadata extends DataObject {
    private final boolean instorePinEnabled = getBoolean("instorePinEnabled");
    private final int instorePinLength = getInt("instorePinLength");
    /**
     * getProperty returns an untyped value, so this raw List cast is unchecked; the element type
     * is fixed by the InstorePinValidationRule class given to createList below.
     */
    private final List<InstorePinValidationRule> instorePinValidationRules = (List) getProperty(
            "instorePinValidationRules");

    public static class InstorePinMetadataPropertySet extends PropertySet {
        public static final String KEY_InstorePinMetadata_instorePinEnabled = "instorePinEnabled";
        public static final String KEY_InstorePinMetadata_instorePinLength = "instorePinLength";
        public static final String KEY_InstorePinMetadata_instorePinValidationRules = "instorePinValidationRules";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.createBoolean(KEY_InstorePinMetadata_instorePinEnabled,
                    PropertyTraits.traits().mandatory(), null));
            addProperty(Property.createInt(KEY_InstorePinMetadata_instorePinLength,
                    PropertyTraits.traits().mandatory(), null));
            // Each element of the JSON array is built as an InstorePinValidationRule, which itself
            // requires an isAllowed flag and a regex string.
            addProperty(
                    Property.createList(KEY_InstorePinMetadata_instorePinValidationRules, InstorePinValidationRule.class,
                            PropertyTraits.traits().mandatory(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return InstorePinMetadataPropertySet.class;
    }

    protected InstorePinMetadata(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
