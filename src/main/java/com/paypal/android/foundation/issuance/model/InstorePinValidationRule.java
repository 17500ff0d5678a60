/*
 * Represents one validation rule for in-store PINs, parsed from JSON as a regex string paired with
 * an isAllowed flag. Both keys are mandatory in the nested property set, and InstorePinMetadata
 * builds its list of rules from this class through createList.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class InstorePinValidationRule extends DataObject {
    /**
     * Field initializers run after the superclass constructor, so getBoolean and getString see the
     * parsed data; these literal keys must stay equal to the constants below.
     */
    private final boolean isAllowed = getBoolean("isAllowed");
    private final String regex = getString("regex");

    public static class InstorePinValidationRulePropertySet extends PropertySet {
        public static final String KEY_InstorePinValidationRule_isAllowed = "isAllowed";
        public static final String KEY_InstorePinValidationRule_regex = "regex";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.createBoolean(KEY_InstorePinValidationRule_isAllowed,
                    PropertyTraits.traits().mandatory(), null));
            addProperty(Property.createString(KEY_InstorePinValidationRule_regex,
                    PropertyTraits.traits().mandatory().build(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return InstorePinValidationRulePropertySet.class;
    }

    protected InstorePinValidationRule(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
