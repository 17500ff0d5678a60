/*
 * Top-level parse result holding a list of GeneralNotificationPreferenceCollection objects read
 * from the preferenceCollection key. Unlike the preference and collection models, it is paired
 * with no mutable form.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class GeneralNotificationPreferenceResult extends DataObject {
    private final List<GeneralNotificationPreferenceCollection> preferenceCollectionList;

    /**
     * No mutable class is paired with this result, unlike GeneralNotificationPreferenceCollection
     * and GeneralNotificationPreference.
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public Class getPropertySetClass() {
        return GeneralNotificationPreferenceResultPropertySet.class;
    }

    protected GeneralNotificationPreferenceResult(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // The list is kept as the property layer produced it, without the empty-list fallback that
        // GeneralNotificationPreferenceCollection applies.
        this.preferenceCollectionList = (List) getPropertyValue("preferenceCollection");
    }

    public static class GeneralNotificationPreferenceResultPropertySet extends PropertySet {
        public static final String KEY_GeneralNotificationPreferenceResult_preferenceCollection = "preferenceCollection";

        @Override
        public void declareProperties() {
            super.declareProperties();
            // Declared required and typed with GeneralNotificationPreferenceCollection, which
            // matches the unchecked cast in the constructor.
            addProperty(Property.createList(KEY_GeneralNotificationPreferenceResult_preferenceCollection, GeneralNotificationPreferenceCollection.class, PropertyTraits.traits().required(), null));
        }
    }
}
