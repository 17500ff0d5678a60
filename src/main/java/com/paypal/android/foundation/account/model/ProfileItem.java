/*
 * Describes one profile request result, parsed from JSON by the DataObject superclass using the
 * property set declared below. The class points the framework at that property set and at
 * MutableProfileItem as its editable counterpart. Instances are built from a JSONObject together
 * with a ParsingContext, and the superclass does the parsing.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class ProfileItem extends DataObject<MutableProfileItem> {
    public ProfileItem(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    public Class getMutableClass() {
        return MutableProfileItem.class;
    }

    @Override
    public Class getPropertySetClass() {
        return ProfileItemPropertySet.class;
    }

    /**
     * Key names for the request fields. The properties registered below use these same constants,
     * so renaming a constant changes the JSON key it matches.
     */
    public static class ProfileItemPropertySet extends PropertySet {
        public static final String KEY_profileRequestObject_action = "action";
        public static final String KEY_profileRequestObject_closureId = "closureId";
        public static final String KEY_profileRequestObject_profileItemData = "profileItemData";
        public static final String KEY_profileRequestObject_profileItemDataType = "profileItemType";
        public static final String KEY_profileRequestObject_success = "success";
        public static final String KEY_profileRequestObject_failureMessage = "failureMessage";

        @Override
        public void registerProperties() {
            super.registerProperties();

            // Action and closureId are required and read-only; the item data and the failure
            // message are marked optional.
            this.addProperty(Property.createStringProperty(KEY_profileRequestObject_action, PropertyTraits.create().required().readOnly().build(), null));
            this.addProperty(Property.createStringProperty(KEY_profileRequestObject_closureId, PropertyTraits.create().required().readOnly().build(), null));
            // The payload is typed only as ModelObject, so callers must cast it to the concrete
            // type they expect.
            this.addProperty(Property.createObjectProperty(KEY_profileRequestObject_profileItemData, ModelObject.class, PropertyTraits.create().optional(), null));
            this.addProperty(Property.createBooleanProperty(KEY_profileRequestObject_success, (List) null));
            this.addProperty(Property.createStringProperty(KEY_profileRequestObject_failureMessage, PropertyTraits.create().optional(), null));
        }
    }
}
