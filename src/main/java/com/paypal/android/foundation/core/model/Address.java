/*
 * Represents a postal address built from JSON and carried across Parcels. The JSON constructor
 * passes the JSON to ModelObject and then copies each property value into a plain field.
 * writeToParcel and readFromParcel move those fields in one fixed order, and readFromParcel also
 * writes them back into the property set so both copies agree. AddressPropertySet registers the
 * fields. Its updateDependentProperties method switches city, state and postal code between
 * required and optional according to the country code.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.Preconditions;

import org.json.JSONObject;

/**
 * Represent an address.
 */
public class Address extends ModelObject<MutableAddress>
        implements Formatted, Primary, Parcelable {

    private static final String SPACE = " ";
    private static final String NEW_LINE = "\n";

    /**
     * Needed to create instance from Parcel.
     *
     * @see Parcelable.Creator
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        // Both overrides delegate to the typed helpers, which call the Parcel constructor or
        // allocate an Address array of the given size.
        @Override
        public Address createFromParcel(Parcel parcel) {
            return createAddress(parcel);
        }

        @Override
        public Address[] newArray(int size) {
            return newAddressArray(size);
        }

        public Address createAddress(Parcel source) {
            return new Address(source);
        }

        public Address[] newAddressArray(int size) {
            return new Address[size];
        }
    };
    /**
     * These fields carry no initializers, so a value assigned while a superclass constructor runs
     * is not reset afterwards; each mirrors the property of the same name.
     */
    private String line1;
    private String line2;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;
    private String fullName;
    private boolean primary;


    /**
     * The copies happen after super has been given the JSON; getString and getBoolean read the
     * entries that AddressPropertySet registers under the matching keys.
     */
    protected Address(JSONObject addressJson, ParsingContext context) {
        super(addressJson, context);
        Preconditions.checkNotNull(addressJson);
        this.countryCode = getString(AddressPropertySet.KEY_address_countryCode);
        this.fullName = getString(AddressPropertySet.KEY_address_fullName);
        this.line1 = getString(AddressPropertySet.KEY_address_line1);
        this.line2 = getString(AddressPropertySet.KEY_address_line2);
        this.city = getString(AddressPropertySet.KEY_address_city);
        this.state = getString(AddressPropertySet.KEY_address_state);
        this.postalCode = getString(AddressPropertySet.KEY_address_postalCode);
        this.primary = getBoolean(AddressPropertySet.KEY_Primary_primary);
    }


    /**
     * Constructor.
     *
     * @param in Source {@link Parcel}.
     */
    protected Address(Parcel in) {
        // Only the base constructor runs here; this class's own fields are filled by
        // readFromParcel.
        super(in);
    }

    @Override
    public int describeContents() {
        // Zero tells Parcelable that no special contents, such as file descriptors, are written.
        return 0;
    }

    /**
     * The cast matches AddressPropertySet.getObjectClass, which names Id.class as the identifier
     * type.
     */
    public Id getTypedId() {
        return (Id) super.getId();
    }

    @Override
    public UniqueId getId() {
        return getTypedId();
    }

    /**
     * Base data is written first, then the eight fields in exactly the order readFromParcel reads
     * them; reordering either side shifts every later value. The boolean is written as a byte: 1
     * for true, 0 for false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(countryCode);
        parcel.writeString(fullName);
        parcel.writeString(line1);
        parcel.writeString(line2);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(postalCode);
        parcel.writeByte((byte) (primary ? 1 : 0));
    }


    /**
     * Read the object from Parcel.
     *
     * @param parcel the Parcel object to read the Address object's data from
     */
    @Override
    protected void readFromParcel(Parcel parcel) {
        // Base data is read first, mirroring writeToParcel.
        super.readFromParcel(parcel);
        countryCode = parcel.readString();
        fullName = parcel.readString();
        line1 = parcel.readString();
        line2 = parcel.readString();
        city = parcel.readString();
        state = parcel.readString();
        postalCode = parcel.readString();
        // Only a byte of exactly 1 reads as true, matching the 1 or 0 written by writeToParcel.
        primary = parcel.readByte() == 1;
        // Each parcelled value is pushed back into the property set so readers of the property set
        // see the same data as the fields.
        getPropertySet().getProperty(AddressPropertySet.KEY_address_countryCode).setValue(countryCode);
        getPropertySet().getProperty(AddressPropertySet.KEY_address_fullName).setValue(fullName);
        getPropertySet().getProperty(AddressPropertySet.KEY_address_line1).setValue(line1);
        getPropertySet().getProperty(AddressPropertySet.KEY_address_line2).setValue(line2);
        getPropertySet().getProperty(AddressPropertySet.KEY_address_city).setValue(city);
        getPropertySet().getProperty(AddressPropertySet.KEY_address_state).setValue(state);
        getPropertySet().getProperty(AddressPropertySet.KEY_address_postalCode).setValue(postalCode);
        getPropertySet().getProperty(AddressPropertySet.KEY_Primary_primary).setValue(primary);
    }

    @Override
    protected Class getPropertySetClass() {
        return AddressPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        // Matches the MutableAddress type argument given to ModelObject.
        return MutableAddress.class;
    }

    protected static class AddressPropertySet extends ModelObjectPropertySet<Id> {
        public static final String KEY_address_countryCode = "countryCode";
        public static final String KEY_address_fullName = "fullName";
        public static final String KEY_address_line1 = "line1";
        public static final String KEY_address_line2 = "line2";
        public static final String KEY_address_city = "city";
        public static final String KEY_address_state = "state";
        public static final String KEY_address_postalCode = "postalCode";
        public static final String KEY_Primary_primary = "primary";

        @Override
        protected Class<Id> getObjectClass() {
            return Id.class;
        }

        @Override
        protected void registerProperties() {
            super.registerProperties();

            // Country code is required and flagged. Its only validator accepts a non-null String
            // of exactly two characters, so "US" passes and "USA" fails.
            addProperty(Property
                    .createProperty(KEY_address_countryCode, PropertyTraits.getDefault()
                                            .required()
                                            .withFlag().build(),
                                    CountryCodeValidator.createValidators()));

            addProperty(Property
                    .createProperty(KEY_address_fullName, PropertyTraits.getDefault()
                            .optional()
                            .build(), null));

            // Line1 is required and flagged like the country code, while fullName and line2 are
            // optional.
            addProperty(Property
                    .createProperty(KEY_address_line1, PropertyTraits.getDefault()
                                            .required()
                                            .withFlag().build(),
                                    null));

            addProperty(Property
                    .createProperty(KEY_address_line2, PropertyTraits.getDefault()
                            .optional()
                            .build(), null));

            // City, state and postal code start with default traits; updateDependentProperties
            // later sets each one to required or optional from the country code.
            addProperty(Property
                    .createProperty(KEY_address_city, PropertyTraits.getDefault().build(), null));

            addProperty(Property
                    .createProperty(KEY_address_state, PropertyTraits.getDefault().build(), null));

            addProperty(Property
                    .createProperty(KEY_address_postalCode, PropertyTraits.getDefault().build(), null));

            // Primary is a boolean property registered with no validator list.
            addProperty(Property
                    .createBooleanProperty(KEY_Primary_primary, (List<PropertyValidator>) null));


        }

        /**
         * Worked values from CountryCodeValidator's tables: "US" makes city, state and postal code
         * all required. "DE" requires city and postal code but makes state optional. A code absent
         * from the tables, such as "FR", makes all three optional, because a missing entry counts
         * as false.
         */
        @Override
        protected void updateDependentProperties() {
            Property<String> countryCodeProperty = getProperty(KEY_address_countryCode);
            if (countryCodeProperty != null) {
                String countryCode = countryCodeProperty.getValue();
                // With no country code set, the three traits are left as they were.
                if (countryCode != null) {
                    setPropertyRequired(KEY_address_city, CountryCodeValidator.isCityRequired(countryCode));
                    setPropertyRequired(KEY_address_state, CountryCodeValidator.isStateRequired(countryCode));
                    setPropertyRequired(KEY_address_postalCode, CountryCodeValidator.isPostalCodeRequired(countryCode));
                }
            }
        }

        /**
         * An unregistered property name is silently skipped; the type parameter exists only for
         * the typed getProperty call.
         */
        private <T> void setPropertyRequired(String propertyName, boolean isRequired) {
            Preconditions.checkNotEmpty(propertyName);
            Property<T> property = getProperty(propertyName);
            if (property != null) {
                if (isRequired) {
                    property.getTraits().setRequired();
                } else {
                    property.getTraits().setOptional();
                }
            }
        }
    }

    /**
     * ID as recognized by API.
     */
    public static class Id extends UniqueId {
        /**
         * Constructor.
         *
         * @param anIdSourceValue The source ID as recognized by API.
         */
        protected Id(final String anIdSourceValue) {
            super(anIdSourceValue);
        }

        /**
         * Constructor.
         *
         * @param in Source {@link Parcel}.
         */
        public Id(Parcel in) {
            super(in);
        }

        /**
         * Needed to create instance from Parcel.
         *
         * @see Parcelable.Creator
         */
        public static final Parcelable.Creator<Id> CREATOR = new Parcelable.Creator<Id>() {
            // The typed creator hands each Parcel to the Id(Parcel) constructor and allocates Id
            // arrays of the requested size.
            @Override
            public Id createFromParcel(Parcel parcel) {
                return createId(parcel);
            }

            @Override
            public Id[] newArray(int size) {
                return newIdArray(size);
            }

            public Id createId(Parcel source) {
                return new Id(source);
            }

            public Id[] newIdArray(int size) {
                return new Id[size];
            }
        };

    }
}
