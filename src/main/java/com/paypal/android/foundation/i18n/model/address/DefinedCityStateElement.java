/*
 * One selectable state or city entry, an id plus a display element, read from JSON after the
 * superclass constructor runs; both keys are optional.
 */
package com.paypal.android.foundation.i18n.model.address;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.ArgumentChecks;
import common.JsonKey;

import org.json.JSONObject;

public class DefinedCityStateElement extends DataObject {

    @JsonKey(name = "id")
    private final String id;

    @JsonKey(name = "element")
    private final String element;

    protected DefinedCityStateElement(final JSONObject jsonObject, final ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // Checked after super(...), which Java requires to come first, so the superclass has
        // already received the object.
        ArgumentChecks.requireNonNull(jsonObject);

        id = getString("id");
        element = getString("element");
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public Class getPropertySetClass() {
        return CityStateElementPropertySet.class;
    }

    @Override
    public String toString() {
        // String conversion gives the id, not the element text; an entry with id CA and element
        // California prints as CA.
        return id;
    }

    @SuppressWarnings("checkstyle:designforextension")
    public static class CityStateElementPropertySet extends PropertySet {
        public static final String KEY_id = "id";
        public static final String KEY_element = "element";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // element is registered before id while the constructor reads id first; the
            // constructor uses its own literals, so this order does not change which key each
            // field reads.
            addProperty(Property.create(KEY_element, PropertyTraits.getInstance().optional(), null));
            addProperty(Property.create(KEY_id, PropertyTraits.getInstance().optional(), null));
        }
    }
}
