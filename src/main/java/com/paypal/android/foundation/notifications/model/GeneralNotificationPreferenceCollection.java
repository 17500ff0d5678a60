/*
 * Groups general notification preferences under one category. The category arrives as a read-only
 * dotted-code string, which the constructor decodes with GeneralNotificationCategory.parse. The
 * preferences list is parsed into GeneralNotificationPreference objects.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GeneralNotificationPreferenceCollection extends DataObject<MutableGeneralNotificationPreferenceCollection> {
    private final GeneralNotificationCategory mGeneralNotificationCategory;
    private final List<GeneralNotificationPreference> mGeneralNotificationPreferenceList;

    @Override
    public Class getMutableClass() {
        return MutableGeneralNotificationPreferenceCollection.class;
    }

    @Override
    public Class getPropertySetClass() {
        return GeneralNotificationPreferenceCollectionPropertySet.class;
    }

    protected GeneralNotificationPreferenceCollection(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // A category of 4.2.11 yields ACCOUNT, BUSINESS_ACCOUNT and MODIFY_BUSINESS_INFO; a
        // malformed code such as 4.2 makes parse return null, so readers of this field must allow
        // for null.
        this.mGeneralNotificationCategory = GeneralNotificationCategory.parse(getStringPropertyValue("category"));
        List<GeneralNotificationPreference> list = (List) getPropertyValue("preferences");
        // A missing preferences list is replaced with an empty ArrayList, so this field is never
        // null.
        this.mGeneralNotificationPreferenceList = list == null ? new ArrayList<>() : list;
    }

    public static class GeneralNotificationPreferenceCollectionPropertySet extends PropertySet {
        public static final String KEY_GeneralNotificationPreferenceCollection_category = "category";
        public static final String KEY_GeneralNotificationPreferenceCollection_preferences = "preferences";

        @Override
        public void declareProperties() {
            super.declareProperties();
            addProperty(Property.create("category", PropertyTraits.traits().required().readOnly(), null));
            // Each list element is parsed as a GeneralNotificationPreference, which is what the
            // constructor's unchecked cast assumes.
            addProperty(Property.createList(KEY_GeneralNotificationPreferenceCollection_preferences, GeneralNotificationPreference.class, PropertyTraits.traits().list(), null));
        }
    }
}
