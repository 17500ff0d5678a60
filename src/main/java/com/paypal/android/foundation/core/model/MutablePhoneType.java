/*
 * Holds an editable phone type whose identifier is a PhoneType.Id and whose properties come from
 * PhoneTypePropertySet. The nested enum lists the known type names, and setPhoneTypeName stores
 * the chosen constant's string under the name property.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;

import util.Logger;
import util.Preconditions;

public class MutablePhoneType extends MutableModelObject<PhoneType, MutablePhoneType> {
    private static final Logger logger = Logger.forClass(MutablePhoneType.class);

    public MutablePhoneType() {
    }

    public MutablePhoneType(PhoneType source) {
        super(source);
    }

    public MutablePhoneType(MutablePhoneType source) {
        super(source);
    }

    public MutablePhoneType(Parcel source) {
        super(source);
    }

    /**
     * Throws ClassCastException if the base identifier is some other UniqueId type.
     */
    public PhoneType.Id getId() {
        return (PhoneType.Id) super.getUniqueId();
    }

    @Override
    public com.paypal.android.foundation.core.model.UniqueId getUniqueId() {
        return getId();
    }

    @Override
    public Class getObjectClass() {
        return PhoneType.class;
    }

    @Override
    protected Class getPropertySetClass() {
        return PhoneTypePropertySet.class;
    }

    public void setPhoneTypeName(PhoneTypeName name) {
        // A null name is rejected before getValue would be called on it.
        Preconditions.checkNotNull(name);
        putObject(name.getValue(), "name");
    }

    public enum PhoneTypeName {
        UNKNOWN("UNKNOWN"),
        MOBILE("MOBILE"),
        HOME("HOME"),
        WORK("WORK"),
        CUSTOMER_SERVICES("CUSTOMER_SERVICES");

        /**
         * Each constant's string equals its own constant name.
         */
        String value;

        PhoneTypeName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
