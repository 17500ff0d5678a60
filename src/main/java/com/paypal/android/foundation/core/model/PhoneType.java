package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A phone category identified by id with a display name, exposed through Named.
 */
public class PhoneType extends ModelObject implements Named {

    private String name;

    /**
     * The short name of this PhoneType.
     */
    private String shortName;

    /**
     * name and shortName come from keys the named property set is expected to define.
     */
    protected PhoneType(JSONObject json, ParsingContext ctx) {
        super(json, ctx);
        this.name = getString("name");
        // shortName is parsed and stored but has no getter in this class.
        this.shortName = getString("shortName");
    }

    /**
     * Return the Id for this PhoneType.
     *
     * @return the PhoneType.Id.
     */
    public Id getId() {
        // The cast relies on PhoneTypePropertySet declaring PhoneType.Id as the id class.
        return (Id) super.getUniqueId();
    }

    @Override
    protected Class getPropertySetClass() {
        return PhoneTypePropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return MutablePhoneType.class;
    }

    /**
     * Returns the typed PhoneType.Id so both id accessors agree.
     */
    @Override
    public UniqueId getUniqueId() {
        return getId();
    }

    public String getName() {
        return this.name;
    }


    ////////////////////////////////////////////////////////////////////////
    // PhoneType.Id
    ////////////////////////////////////////////////////////////////////////

    /**
     * An Id for a PhoneType.
     */
    public static class Id extends UniqueId {
        /**
         * Protected so a raw string id cannot be wrapped from outside the package.
         */
        protected Id(String id) {
            super(id);
        }

        /**
         * A public constructor used for unmarshalling.
         *
         * @param in A Parcel containing the marshalled PhoneType.Id.
         * @see UniqueId#UniqueId(Parcel)
         */
        public Id(Parcel in) {
            super(in);
        }

        /**
         * Required by Parcelable so Ids can be recreated from a Parcel.
         */
        public static final Parcelable.Creator<Id> CREATOR = new Parcelable.Creator<Id>() {
            @Override
            public Id createFromParcel(Parcel source) {
                return new Id(source);
            }

            @Override
            public Id[] newArray(int size) {
                return new Id[size];
            }
        };
    }
}
