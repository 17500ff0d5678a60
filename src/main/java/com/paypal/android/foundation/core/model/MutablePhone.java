/*
 * Holds an editable phone record whose properties follow MutablePhonePropertySet and whose
 * identifier is a Phone.Id. Copying from a Phone or another MutablePhone goes through the base
 * class, and initProperties then stores a MutablePhoneType under phoneType. The Parcel creator
 * restores instances through the Parcel constructor.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MutablePhone extends MutableModelObject<Phone, MutablePhone> {
    public static final Parcelable.Creator<MutablePhone> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        public MutablePhone create(Parcel parcel) {
            return new MutablePhone(parcel);
        }

        public MutablePhone[] newArrayOf(int size) {
            return new MutablePhone[size];
        }
    };

    /**
     * Only this no-argument constructor presets confirmed and linked to false; the other
     * constructors do not set them here.
     */
    public MutablePhone() {
        putObject(Boolean.valueOf(false), "confirmed");
        putObject(Boolean.valueOf(false), "linked");
    }

    public MutablePhone(Phone source) {
        super(source);
    }

    public MutablePhone(MutablePhone source) {
        super(source);
    }

    public MutablePhone(Parcel source) {
        super(source);
    }

    public Phone.Id getId() {
        // The cast requires the base identifier to be a Phone.Id or null; any other UniqueId type
        // throws ClassCastException here and in getUniqueId.
        return (Phone.Id) super.getUniqueId();
    }

    @Override
    public com.paypal.android.foundation.core.model.UniqueId getUniqueId() {
        // Routes through getId, so callers of the base method also get the Phone.Id cast.
        return getId();
    }

    @Override
    public Class getObjectClass() {
        return Phone.class;
    }

    @Override
    protected Class getPropertySetClass() {
        return MutablePhonePropertySet.class;
    }

    /**
     * Normalises "phoneType" after the base class copies properties. If the source holds a
     * PhoneType, a mutable copy of it is stored. In every other case, including a missing property,
     * a new type named UNKNOWN is stored, so the property is never left empty.
     */
    @Override
    protected void initProperties(PropertySet propertySet) {
        super.initProperties(propertySet);
        // The property is looked up by name in both sets, so the source only has to define a
        // property called phoneType.
        Property property = getPropertySet().getProperty("phoneType");
        Property propertyInProperties = propertySet.getProperty(property.getName());
        if (propertyInProperties != null) {
            Object mutablePhoneValue = propertyInProperties.getValue();
            if (mutablePhoneValue instanceof PhoneType) {
                property.setValue(new MutablePhoneType((PhoneType) mutablePhoneValue));
                return;
            }
        }
        MutablePhoneType unknownType = new MutablePhoneType();
        unknownType.setPhoneTypeName(MutablePhoneType.PhoneTypeName.UNKNOWN);
        property.setValue(unknownType);
    }
}
