/*
 * A displayable enum for distance units with the types UNKNOWN and METER. The enum value sits
 * under the JSON key "type" and is translated by DistanceUnitPropertyTranslator, whose unknown
 * value is UNKNOWN. Display text and description handling come from DisplayableEnum.
 */
package com.paypal.android.foundation.core.model;

import util.EnumPropertyTranslator;

import org.json.JSONObject;

public class DistanceUnit extends DisplayableEnum<DistanceUnit.Type> {
    @SuppressWarnings("WeakerAccess")
    public enum Type {
        UNKNOWN,
        METER
    }

    protected DistanceUnit(JSONObject json, ParsingContext parentContext) {
        super(json, parentContext);
    }

    @Override
    protected Class getPropertySetClass() {
        return DistanceUnitPropertySet.class;
    }

    public static class DistanceUnitPropertySet extends DisplayableEnumPropertySet {
        public static final String KEY_DISTANCEUNIT_TYPE = "type";

        @Override
        protected EnumPropertyTranslator getTranslator() {
            // A new translator is returned on each call. It has no fields, so the instances are
            // interchangeable.
            return new DistanceUnitPropertyTranslator();
        }

        @Override
        protected String getValueKey() {
            return KEY_DISTANCEUNIT_TYPE;
        }
    }
}
