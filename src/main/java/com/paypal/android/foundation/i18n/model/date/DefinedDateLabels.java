/*
 * Holds three date label strings read from JSON in final fields. Each field is filled by a field
 * initializer that calls getString with its key after the DataObject constructor has run.
 * DefinedDateLabelsPropertySet declares all three keys as required strings.
 */
package com.paypal.android.foundation.i18n.model.date;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import o.JsonKey;

import org.json.JSONObject;

public class DefinedDateLabels extends DataObject {
    protected DefinedDateLabels(final JSONObject json, final ParsingContext parsingContext) {
        // No constructor body is needed, because the three field initializers run right after this
        // call returns and read their strings then.
        super(json, parsingContext);
    }

    @Override
    public Class<? extends PropertySet> getPropertySetClass() {
        return DefinedDateLabelsPropertySet.class;
    }

    @Override
    public Class<? extends DataObject> getMutableClass() {
        // No mutable class is given, so the labels stay as parsed.
        return null;
    }

    @JsonKey(
            value = DefinedDateLabelsPropertySet.KEY_DefinedDateLabels_ccExpShort
    )
    private final String ccExpShort = getString(DefinedDateLabelsPropertySet.KEY_DefinedDateLabels_ccExpShort);

    @JsonKey(
            value = DefinedDateLabelsPropertySet.KEY_DefinedDateLabels_ccExpLong
    )
    private final String ccExpLong = getString(DefinedDateLabelsPropertySet.KEY_DefinedDateLabels_ccExpLong);

    @JsonKey(
            value = DefinedDateLabelsPropertySet.KEY_DefinedDateLabels_fullDate
    )
    private final String fullDate = getString(DefinedDateLabelsPropertySet.KEY_DefinedDateLabels_fullDate);

    public static class DefinedDateLabelsPropertySet extends PropertySet {
        public static final String KEY_DefinedDateLabels_ccExpShort = "ccexpirationShort";
        public static final String KEY_DefinedDateLabels_ccExpLong = "ccexpirationLong";
        /**
         * The fullDate field reads the JSON key "yMMdd", so its Java name and its key differ. Any
         * rename must keep this constant's value matching the payload.
         */
        public static final String KEY_DefinedDateLabels_fullDate = "yMMdd";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // All three labels are declared required, unlike most keys in the address element
            // model.
            addProperty(Property.stringProperty(KEY_DefinedDateLabels_ccExpShort, PropertyTraits.traits().required(), null));
            addProperty(Property.stringProperty(KEY_DefinedDateLabels_ccExpLong, PropertyTraits.traits().required(), null));
            addProperty(Property.stringProperty(KEY_DefinedDateLabels_fullDate, PropertyTraits.traits().required(), null));
        }
    }
}
