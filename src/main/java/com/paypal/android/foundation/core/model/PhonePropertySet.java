/*
 * Declares the JSON properties that Phone reads, with Phone.Id as the id type through getIdClass.
 * The inherited definitions are added first. The phone number is required and nullable, the phone
 * type is required, the country code is optional, and three boolean flags follow.
 */
package com.paypal.android.foundation.core.model;

import java.util.List;

class PhonePropertySet extends ModelObjectPropertySet<Phone.Id> {
    @Override
    protected Class<Phone.Id> getIdClass() {
        return Phone.Id.class;
    }

    @Override
    protected void defineProperties() {
        super.defineProperties();

        addProperty(
            Property.create(KEY_phone_phoneNumber, PropertyTraits.traits().required().nullable().build(),
                null));

        addProperty(
            Property.create(KEY_phone_phoneType, PhoneType.class, PropertyTraits.traits().required(),
                null));
        addProperty(
            Property.create(KEY_phone_countryCallingCode, PropertyTraits.traits().optional(),
                null));
        addProperty(Property.createBoolean(KEY_phone_linked, (List) null));
        addProperty(Property.createBoolean(KEY_phone_primary, (List) null));
        addProperty(Property.createBoolean(KEY_phone_confirmed, (List) null));
    }

    public static final String KEY_phone_phoneNumber = "phoneNumber";
    public static final String KEY_phone_phoneType = "phoneType";
    /**
     * The JSON key is countryCode, but Phone stores the value in countryCallingCode.
     */
    public static final String KEY_phone_countryCallingCode = "countryCode";
    public static final String KEY_phone_linked = "linked";
    public static final String KEY_phone_primary = "primary";
    public static final String KEY_phone_confirmed = "confirmed";
}
