/*
 * Declares the properties that every contact subtype's property set shares, identified by
 * Contact.Id: three required strings plus a read-only type converted by
 * MutableContactTypePropertyTranslator. Subclass property sets call this defineProperties first
 * and then append their own single field.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.ModelObjectPropertySet;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

public class MutableContactPropertySet extends ModelObjectPropertySet<Contact.Id> {

    /**
     * MutableContact.setType writes through this constant, so the setter and the declared property
     * always use the same key.
     */
    public static final String KEY_MutableContact_type = "type";
    /**
     * Public key for the country code; the first and last name keys below are plain literals
     * instead.
     */
    public static final String KEY_Contact_countryCode = "countryCode";

    @Override
    public Class getIdentifierClass() {
        return Contact.Id.class;
    }


    @Override
    public void defineProperties() {
        // Parent definitions are registered before the contact fields, so a subclass calling super
        // gets both layers in that order.
        super.defineProperties();

        // firstName: required.
        addProperty(Property.stringProperty("firstName",
                PropertyTraits.traits().required().build(),
                null));

        // lastName: required.
        addProperty(Property.stringProperty("lastName",
                PropertyTraits.traits().required().build(),
                null));

        // countryCode: required.
        addProperty(Property.stringProperty(KEY_Contact_countryCode,
                PropertyTraits.traits().required().build(),
                null));

        // type: readOnly.
        addProperty(Property.propertyWithTranslator(
                KEY_MutableContact_type,
                new MutableContactTypePropertyTranslator(),
                PropertyTraits.traits().readOnly(),
                null));

    }
}
