/*
 * Extends the model-object property definitions with a required string name and an optional string
 * shortName, for property sets of objects that carry a name.
 */
package com.paypal.android.foundation.core.model;

public abstract class NamedModelObjectPropertySet<T extends UniqueId> extends ModelObjectPropertySet<T> {
    public static final String KEY_named_name = "name";
    public static final String KEY_named_shortName = "shortName";

    @Override
    public void defineProperties() {
        super.defineProperties();
        addProperty(Property.newProperty("name", PropertyTraits.traits().required().string(), null));
        addProperty(Property.newProperty("shortName", PropertyTraits.traits().optional().string(), null));
    }
}
