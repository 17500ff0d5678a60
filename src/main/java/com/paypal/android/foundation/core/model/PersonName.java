/*
 * Builds an immutable person name from JSON. The superclass is constructed with the same JSON and
 * context, and then six string fields are read by key through getString. The nested
 * PersonNamePropertySet declares whether each key is required or nullable. The nested Id can be
 * written to and rebuilt from a Parcel through its CREATOR.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import util.JsonUtils;

import org.json.JSONObject;

public class PersonName extends DataObject<MutablePersonName> {
    private String prefix;
    private String givenName;
    private String middleName;
    private String surname;
    private String nameSuffix;
    private String altName;

    protected PersonName(JSONObject json, ParsingContext ctx) {
        super(json, ctx);

        JsonUtils.checkObject(json);

        // These literal keys must stay equal to the KEY_ constants in PersonNamePropertySet;
        // renaming one side alone breaks the match.
        this.prefix = getString("prefix");
        this.givenName = getString("givenName");
        this.middleName = getString("middleName");
        this.surname = getString("surname");
        this.nameSuffix = getString("nameSuffix");
        this.altName = getString("altName");
    }

    @Override
    protected Class getPropertySetClass() {
        return PersonNamePropertySet.class;
    }

    @Override

    public Class getMutableClass() {
        // Returns the same mutable type that is given to DataObject as its type parameter.
        return MutablePersonName.class;
    }

    /**
     * An Id for a PersonName.
     */
    public static class Id extends UniqueId {
        protected Id(String id) {
            super(id);
        }

        /**
         * A public constructor used for unmarshalling.
         *
         * @param in A Parcel containing the marshalled PersonName.Id.
         * @see UniqueId#UniqueId(Parcel)
         */
        public Id(Parcel in) {
            super(in);
        }

        /**
         * Rebuilds an Id through the Parcel constructor and creates arrays of the requested size,
         * as Parcelable requires.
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

    public static class PersonNamePropertySet extends PropertySet {
        public static final String KEY_name_prefix = "prefix";
        public static final String KEY_given_name = "givenName";
        public static final String KEY_middle_name = "middleName";
        public static final String KEY_surname = "surname";
        public static final String KEY_name_suffix = "nameSuffix";
        public static final String KEY_alt_name = "altName";

        @Override
        protected void defineProperties() {
            // The inherited properties are defined first, then the name keys are added.
            super.defineProperties();

            // Traits differ per key: given name is required but not nullable, surname is required
            // and nullable, prefix and middle name are optional and nullable, and suffix and alt
            // name are optional but not nullable.
            addProperty(Property.create(KEY_name_prefix,
                    PropertyTraits.traits().optional().nullable().build(), null));
            addProperty(Property.create(KEY_given_name, PropertyTraits.traits().required().build(), null));
            addProperty(Property.create(KEY_middle_name,
                    PropertyTraits.traits().optional().nullable().build(), null));
            addProperty(Property.create(KEY_surname, PropertyTraits.traits().required().nullable().build(),
                null));
            addProperty(Property.create(KEY_name_suffix, PropertyTraits.traits().optional().build(), null));
            addProperty(Property.create(KEY_alt_name, PropertyTraits.traits().optional().build(), null));
        }

    }

}
