/*
 * Parses a labelled group of DefinedCityStateElement entries from JSON and keeps its id, label and
 * entry list in final fields. GroupElementPropertySet declares all three keys required. The
 * constructor validates the JSON before it reads them.
 */
package com.paypal.android.foundation.i18n.model.address;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import o.JsonKey;
import o.JsonValidator;

import org.json.JSONObject;

public class DefinedGroupElement extends DataObject {

    protected DefinedGroupElement(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        JsonValidator.validate(json);

        // The constant names differ from the JSON keys they hold. KEY_groupId is "id",
        // KEY_groupGroup is "group" and KEY_groupLabel is "label".
        id = getString(GroupElementPropertySet.KEY_groupId);
        group = getObject(GroupElementPropertySet.KEY_groupGroup);
        label = getString(GroupElementPropertySet.KEY_groupLabel);
    }

    @Override
    public Class<? extends PropertySet> getPropertySetClass() {
        return GroupElementPropertySet.class;
    }

    @Override
    public Class<? extends DataObject> getMutableClass() {
        // No mutable class is given for this group.
        return null;
    }

    @JsonKey(
            value = GroupElementPropertySet.KEY_groupId
    )
    private final String id;
    @JsonKey(
            value = GroupElementPropertySet.KEY_groupGroup
    )
    private final List<DefinedCityStateElement> group;
    @JsonKey(
            value = GroupElementPropertySet.KEY_groupLabel
    )
    private final String label;

    public static class GroupElementPropertySet extends PropertySet {
        public static final String KEY_groupId = "id";
        public static final String KEY_groupGroup = "group";
        public static final String KEY_groupLabel = "label";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.stringProperty(KEY_groupId, PropertyTraits.traits().required(), null));
            // The entry class here is DefinedCityStateElement, not a coarse address type, so each
            // entry of the "group" array is declared as that type.
            addProperty(Property.listProperty(KEY_groupGroup,
                    DefinedCityStateElement.class,
                    PropertyTraits.traits().required(), null));
            addProperty(Property.stringProperty(KEY_groupLabel, PropertyTraits.traits().required(), null));
        }
    }
}
