/*
 * Models a displayable enumeration whose value is one of the nested Type constants. Its property
 * set names the property "type" and hands value conversion to TypePropertyTranslator, whose
 * default value is Type.Unknown.
 */
package com.paypal.android.foundation.sendmoney.model;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import common.PropertyTranslator;

import org.json.JSONObject;

public abstract class RemitType extends DisplayableEnum<RemitType.Type> {
    protected RemitType(JSONObject object, ParsingContext context) {
        super(object, context);
    }

    @Override
    public Class getPropertySetClass() {
        return RemitTypePropertySet.class;
    }

    /**
     * Unknown is the value TypePropertyTranslator returns from defaultValue.
     */
    public enum Type {
        Personal,
        Goods,
        Services,
        Unknown
    }

    public static class RemitTypePropertySet extends DisplayableEnumPropertySet {
        public static final String KEY_RemitType_type = "type";

        @Override
        public String getPropertyName() {
            return "type";
        }

        @Override
        public PropertyTranslator createTranslator() {
            return new TypePropertyTranslator();
        }
    }
}
