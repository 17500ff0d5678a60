/*
 * Wraps the list of in-store PINs from a JSON response under the mandatory instorePins key. The
 * nested property set builds each array element as an InstorePin.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class InstorePinsResult extends DataObject {
    /**
     * The raw List cast is unchecked; the element type comes from the InstorePin class passed to
     * createList, so each element carries a mandatory id, profile name and origin.
     */
    private final List<InstorePin> instorePins = (List) getProperty("instorePins");

    public static class InstorePinsResultPropertySet extends PropertySet {
        public static final String KEY_InstorePinsResult_instorePins = "instorePins";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.createList(KEY_InstorePinsResult_instorePins, InstorePin.class,
                    PropertyTraits.traits().mandatory(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return InstorePinsResultPropertySet.class;
    }

    protected InstorePinsResult(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
