/*
 * Holds the display formats for a person name as six optional arrays, each an ordered list of
 * DefinedPersonNameElement entries keyed by a display style: legal, international, formal,
 * informal, full and businessInformal. The property set declares the keys and DataObject receives
 * the JSON in its constructor. The private fields then read the parsed lists back. None of the
 * styles is required, so any of them may be missing from a given payload.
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
 * Model class for the person name display formats, parsed from JSON.
 */
public class DefinedDisplayPersonName extends DataObject {
    /**
     * Each constant is the JSON member name for one display style. The "legal" string matches the
     * key in DefinedCapturePersonName, but the two property sets are separate classes.
     */
    public static class DisplayPersonNamePropertySet extends PropertySet {
        /* Info Type identifier */
        public static final String KEY_legal = "legal";
        public static final String KEY_international = "international";
        public static final String KEY_formal = "formal";
        public static final String KEY_informal = "informal";
        public static final String KEY_full = "full";
        public static final String KEY_businessInformal = "businessInformal";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // All six lists are optional here, whereas the capture format's legal list is
            // registered as required.
            addProperty(Property.listProperty(KEY_legal, DefinedPersonNameElement.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.listProperty(KEY_international, DefinedPersonNameElement.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.listProperty(KEY_formal, DefinedPersonNameElement.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.listProperty(KEY_informal, DefinedPersonNameElement.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.listProperty(KEY_full, DefinedPersonNameElement.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.listProperty(KEY_businessInformal, DefinedPersonNameElement.class, PropertyTraits.traits().optional(), null));
        }
    }

    /**
     * Tells DataObject which property set lists these six keys.
     */
    @Override
    public Class getPropertySetClass() {
        return DisplayPersonNamePropertySet.class;
    }

    /**
     * Returns null, so no mutable variant is declared.
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Each field keeps the list parsed for its own style key. A style absent from the payload
     * leaves its field without a parsed list, so check a field before iterating it.
     */
    @JsonName(DisplayPersonNamePropertySet.KEY_legal)
    private List<DefinedPersonNameElement> legalDisplayPersonName = getProperty(DisplayPersonNamePropertySet.KEY_legal);

    @JsonName(DisplayPersonNamePropertySet.KEY_international)
    private List<DefinedPersonNameElement> internationalDisplayPersonName = getProperty(DisplayPersonNamePropertySet.KEY_international);

    @JsonName(DisplayPersonNamePropertySet.KEY_formal)
    private List<DefinedPersonNameElement> formalDisplayPersonName = getProperty(DisplayPersonNamePropertySet.KEY_formal);

    @JsonName(DisplayPersonNamePropertySet.KEY_informal)
    private List<DefinedPersonNameElement> informalDisplayPersonName = getProperty(DisplayPersonNamePropertySet.KEY_informal);

    @JsonName(DisplayPersonNamePropertySet.KEY_full)
    private List<DefinedPersonNameElement> fullDisplayPersonName = getProperty(DisplayPersonNamePropertySet.KEY_full);

    @JsonName(DisplayPersonNamePropertySet.KEY_businessInformal)
    private List<DefinedPersonNameElement> businessInformalDisplayPersonName = getProperty(DisplayPersonNamePropertySet.KEY_businessInformal);

    /**
     * Field initializers run after this super call returns, so they read what DataObject stored
     * for each key.
     */
    protected DefinedDisplayPersonName(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

}
