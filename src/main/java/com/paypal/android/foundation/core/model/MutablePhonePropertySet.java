/*
 * Declares the identifier type and properties a MutablePhone carries: after the base model-object
 * properties it adds the required strings phoneNumber and countryCode, an optional phoneType typed
 * as MutablePhoneType, and the linked, primary and confirmed booleans.
 */
package com.paypal.android.foundation.core.model;

import java.util.List;

class MutablePhonePropertySet extends ModelObjectPropertySet<Phone.Id> {
    @Override
    protected Class<Phone.Id> getIdClass() {
        return Phone.Id.class;
    }

    @Override
    protected void defineProperties() {
        super.defineProperties();
        addProperty(Property.newProperty("phoneNumber", PropertyTraits.traits().required().string().build(), null));
        addProperty(Property.newTypedProperty("phoneType", MutablePhoneType.class, PropertyTraits.traits().optional().modelObject(), null));
        addProperty(Property.newProperty("countryCode", PropertyTraits.traits().required().string().build(), null));
        addProperty(Property.ofBoolean("linked", (List) null));
        addProperty(Property.ofBoolean("primary", (List) null));
        addProperty(Property.ofBoolean("confirmed", (List) null));
    }
}
