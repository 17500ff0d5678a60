/*
 * Adds the required, read-only, parcelable uniqueId property for subclasses that call
 * super.defineProperties(). It uses a UniqueIdPropertyTranslator bound to whichever Id class the
 * subclass returns from getUniqueIdClass.
 */
package com.paypal.android.foundation.core.model;

public abstract class ModelObjectPropertySet<T extends UniqueId> extends PropertySet {
    public static final String KEY_modelObject_uniqueId = "uniqueId";

    @Override
    public void defineProperties() {
        super.defineProperties();
        //noinspection unchecked
        this.addProperty(
                Property.create(
                        KEY_modelObject_uniqueId,
                        new UniqueIdPropertyTranslator(this.getUniqueIdClass()),
                        PropertyTraits.builder().required().readOnly().parcelable(),
                        null));
    }

    protected abstract Class<T> getUniqueIdClass();
}
