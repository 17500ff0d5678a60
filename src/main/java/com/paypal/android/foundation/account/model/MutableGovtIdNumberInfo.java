/*
 * Editable counterpart of GovtIdNumberInfo with two read-only properties: a type converted by
 * GovtIdNumberTypePropertyTranslator and a value string. It can be built empty, from an immutable
 * GovtIdNumberInfo, from another mutable instance, or from a Parcel through the typed CREATOR. Its
 * property set extends PropertySet directly rather than a model property set, and declares no
 * identifier class.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.MutableDataObject;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

public class MutableGovtIdNumberInfo extends MutableDataObject<GovtIdNumberInfo, MutableGovtIdNumberInfo> {

    /**
     * For local instantiation.
     */
    public MutableGovtIdNumberInfo() {
    }


    /**
     * Seeds the editable copy from an immutable instance through the MutableDataObject
     * constructor.
     */
    public MutableGovtIdNumberInfo(GovtIdNumberInfo govtIdNumberInfo) {
        super(govtIdNumberInfo);
    }


    /**
     * Copy constructor from another mutable instance, delegated to the same generic base.
     */
    public MutableGovtIdNumberInfo(MutableGovtIdNumberInfo mutableGovtIdNumberInfo) {
        super(mutableGovtIdNumberInfo);
    }


    @Override
    public Class getDataObjectClass() {
        return GovtIdNumberInfo.class;
    }


    /**
     * Used by CREATOR; state restoration is left entirely to the parent.
     */
    public MutableGovtIdNumberInfo(Parcel in) {
        super(in);
    }


    @Override
    public Class getPropertySetClass() {
        return MutableGovtIdNumberInfoPropertySet.class;
    }


    /**
     * Typed Creator, so createFromParcel and newArray return MutableGovtIdNumberInfo without
     * casts, unlike the raw creators on the contact classes.
     */
    public static final Parcelable.Creator<MutableGovtIdNumberInfo> CREATOR = new Parcelable.Creator<MutableGovtIdNumberInfo>() {
        @Override
        public MutableGovtIdNumberInfo createFromParcel(Parcel in) {
            return create(in);
        }


        @Override
        public MutableGovtIdNumberInfo[] newArray(int size) {
            return createArray(size);
        }


        public MutableGovtIdNumberInfo create(Parcel in) {
            return new MutableGovtIdNumberInfo(in);
        }


        public MutableGovtIdNumberInfo[] createArray(int size) {
            return new MutableGovtIdNumberInfo[size];
        }
    };

    public static class MutableGovtIdNumberInfoPropertySet extends PropertySet {


        @Override
        public void defineProperties() {
            // Base definitions are registered first, then "type" and "value" are added on top.
            super.defineProperties();

            // type: readOnly.
            addProperty(Property.propertyWithTranslator("type",
                    new GovtIdNumberTypePropertyTranslator(),
                    PropertyTraits.traits().readOnly(),
                    null));

            // value: readOnly.
            addProperty(Property.stringProperty("value",
                    PropertyTraits.traits().readOnly().build(),
                    null));
        }
    }

}
