/*
 * Holds a single colour value string read from JSON under the "value" key, which ColorPropertySet
 * registers as required and flagged. Equality and hash code use only that string, so two Colors
 * with the same value are equal.
 */
package com.paypal.android.foundation.core.model;

import org.json.JSONObject;

public class Color extends DataObject {
    /**
     * Field initializers run after the DataObject constructor returns, so this read follows it.
     */
    private final String mValue = getString(ColorPropertySet.KEY_color_value);

    /**
     * Constructor.
     *
     * @param colorJson   Color content as JSON.
     * @param parsingContext ParsingContext.
     */
    protected Color(JSONObject colorJson, ParsingContext parsingContext) {
        super(colorJson, parsingContext);
    }

    @Override
    protected Class getPropertySetClass() {
        return ColorPropertySet.class;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Color color = (Color) o;

        // Only the value strings are compared, consistent with hashCode below.
        return mValue.equals(color.mValue);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

    @Override
    protected Class getMutableClass() {
        return null;
    }

    static class ColorPropertySet extends PropertySet {
        private static final String KEY_color_value = "value";

        @Override
        protected void registerProperties() {
            super.registerProperties();

            addProperty(Property.createProperty(KEY_color_value, PropertyTraits.getDefault().required().withFlag(),
                                                null));
        }
    }

}
