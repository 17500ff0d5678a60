/*
 * Reads address form labels, state and city choice lists, grouped state and city lists and a
 * validation error text from one JSON object. The superclass constructor runs first; the
 * constructor then copies each value into a final field using string literals that match the
 * LocaleAddressPropertySet keys. That set, named by getPropertySetClass, declares every property
 * required.
 */
package com.paypal.android.foundation.i18n.model.address;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import common.ArgumentChecks;
import common.JsonKey;

import org.json.JSONObject;

public class DefinedAddressLabels extends DataObject {

    /**
     * Each JsonKey name repeats the matching KEY_ constant and the literal passed to getString or
     * getValue below; renaming one means renaming all three.
     */
    @JsonKey(name = "cityLabel")
    private final String cityLabel;

    @JsonKey(name = "line1Label")
    private final String line1Label;

    @JsonKey(name = "line2Label")
    private final String line2Label;

    @JsonKey(name = "optionalLabel")
    private final String optionalLabel;

    @JsonKey(name = "postcodeLabel")
    private final String postcodeLabel;

    @JsonKey(name = "stateLabel")
    private final String stateLabel;

    @JsonKey(name = "stateList")
    private final List<DefinedCityStateElement> stateList;

    @JsonKey(name = "cityList")
    private final List<DefinedCityStateElement> cityList;
    
    @JsonKey(name = "groupStateList")
    private final List<DefinedGroupElement> groupStateList;

    @JsonKey(name = "groupCityList")
    private final List<DefinedGroupElement> groupCityList;
    
    @JsonKey(name = "validationError")
    private final String validationError;

    protected DefinedAddressLabels(final JSONObject jsonObject, final ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // Runs after super(...) because a Java constructor must call super first; the superclass
        // has therefore already received the object before this null check.
        ArgumentChecks.requireNonNull(jsonObject);

        cityLabel = getString("cityLabel");
        line1Label = getString("line1Label");
        line2Label = getString("line2Label");
        optionalLabel = getString("optionalLabel");
        postcodeLabel = getString("postcodeLabel");
        stateLabel = getString("stateLabel");

        // Unchecked casts: generics are erased, so a list holding other element types fails only
        // when an element is used as DefinedCityStateElement.
        stateList = (List<DefinedCityStateElement>) getValue("stateList");

        cityList = (List<DefinedCityStateElement>) getValue("cityList");
        
        // Group lists hold DefinedGroupElement entries, matching the element class given for
        // groupStateList and groupCityList in the property set.
        groupStateList = (List<DefinedGroupElement>) getValue("groupStateList");

        groupCityList = (List<DefinedGroupElement>) getValue("groupCityList");
        
        validationError = getString("validationError");

    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public Class getPropertySetClass() {
        // The set's name differs from this class's, so this method is the only link between the
        // two.
        return LocaleAddressPropertySet.class;
    }


    @SuppressWarnings("checkstyle:designforextension")
    public static class LocaleAddressPropertySet extends PropertySet {
        public static final String KEY_cityLabel = "cityLabel";
        public static final String KEY_line1Label = "line1Label";
        public static final String KEY_line2Label = "line2Label";
        public static final String KEY_optionalLabel = "optionalLabel";
        public static final String KEY_postcodeLabel = "postcodeLabel";
        public static final String KEY_stateLabel = "stateLabel";
        public static final String KEY_stateList = "stateList";
        public static final String KEY_cityList = "cityList";
        public static final String KEY_groupStateList = "groupStateList";
        public static final String KEY_groupCityList = "groupCityList";
        public static final String KEY_validationError = "validationError";

        @Override
        @SuppressWarnings("unchecked")
        public void defineProperties() {
            super.defineProperties();
            // All eleven keys, plain labels and lists alike, are declared required; the list
            // entries pass an element class, the string entries do not.
            addProperty(Property.create(KEY_cityLabel, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_line1Label, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_line2Label, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_optionalLabel, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_postcodeLabel, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_stateLabel, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_stateList, DefinedCityStateElement.class, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_cityList, DefinedCityStateElement.class, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_groupStateList, DefinedGroupElement.class, PropertyTraits.getInstance().required(), null));
            addProperty(Property.create(KEY_groupCityList, DefinedGroupElement.class, PropertyTraits.getInstance().required(), null)); 
            
            addProperty(Property.create(KEY_validationError, PropertyTraits.getInstance().required(), null));


        }
    }
}
