/*
 * Pairs a capture format with a display format for one script entry of
 * DefinedCountryLanguageGroup. Both keys are required nested objects, parsed into
 * DefinedCapturePersonName and DefinedDisplayPersonName. Both are stored in final fields once the
 * DataObject constructor has run.
 */
package com.paypal.android.foundation.i18n.model.personname;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.JsonName;

import org.json.JSONObject;

/**
 * Model class parsed from JSON, has reference to {@link DefinedCapturePersonName} and {@link DefinedDisplayPersonName}
 */
public class DefinedCountryLanguageType extends DataObject {
    public static class CountryLanguageTypePropertySet extends PropertySet {
        /* Info Type identifier */
        public static final String KEY_capturePersonName = "capturePersonName";
        public static final String KEY_displayPersonName = "displayPersonName";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // Both capture and display are required here, unlike the optional script entries in
            // the group that contains this object.
            addProperty(Property.objectProperty(KEY_capturePersonName, DefinedCapturePersonName.class, PropertyTraits.traits().required(), null));
            addProperty(Property.objectProperty(KEY_displayPersonName, DefinedDisplayPersonName.class, PropertyTraits.traits().required(), null));
        }
    }

    /**
     * These final fields are assigned in their initializers, which Java runs right after super
     * returns, so the values are fixed before the constructor body continues.
     */
    @JsonName(CountryLanguageTypePropertySet.KEY_capturePersonName)
    private final DefinedCapturePersonName mDefinedCapturePersonName = getProperty(CountryLanguageTypePropertySet.KEY_capturePersonName);

    @JsonName(CountryLanguageTypePropertySet.KEY_displayPersonName)
    private final DefinedDisplayPersonName mDefinedDisplayPersonName = getProperty(CountryLanguageTypePropertySet.KEY_displayPersonName);

    protected DefinedCountryLanguageType(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    /**
     * Tells DataObject which property set describes this class's keys.
     */
    @Override
    public Class getPropertySetClass() {
        return CountryLanguageTypePropertySet.class;
    }

    /**
     * Returns null, so no mutable variant is declared.
     */
    @Override
    public Class getMutableClass() {
        return null;
    }
}
