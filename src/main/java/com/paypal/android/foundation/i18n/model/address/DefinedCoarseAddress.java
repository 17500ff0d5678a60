/*
 * One coarse address field: a field name plus an optional list of DefinedCoarseAddressElement
 * values, read from JSON once the superclass constructor has run.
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

public class DefinedCoarseAddress extends DataObject {

    @JsonKey(name = "field")
    private final String field;

    @JsonKey(name = "value")
    private List<DefinedCoarseAddressElement> value;

    protected DefinedCoarseAddress(final JSONObject jsonObject, final ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // Checked after super(...), which must run first, so the superclass has already seen the
        // object.
        ArgumentChecks.requireNonNull(jsonObject);

        field = getString("field");
        // Unchecked cast: the element type is erased, so a wrong element class surfaces only when
        // an entry is used as DefinedCoarseAddressElement.
        value = (List<DefinedCoarseAddressElement>) getValue("value");
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public Class getPropertySetClass() {
        return CoarseAddressPropertySet.class;
    }

    @SuppressWarnings("checkstyle:designforextension")
    public static class CoarseAddressPropertySet extends PropertySet {
        public static final String KEY_coarseAddressField = "field";
        public static final String KEY_coarseAddressValue = "value";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create(KEY_coarseAddressField, PropertyTraits.getInstance().optional(), null));
            // The value list declares DefinedCoarseAddressElement as its element class; both keys
            // are optional and must match the literals read in the constructor.
            addProperty(Property.create(KEY_coarseAddressValue, DefinedCoarseAddressElement.class, PropertyTraits
                    .getInstance().optional(), null));

        }
    }
}
