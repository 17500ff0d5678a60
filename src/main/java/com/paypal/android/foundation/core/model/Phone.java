package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A Phone entity that represents a phone number.
 */
public class Phone extends ModelObject<MutablePhone> {

    /**
     * Holds the string read from the "phoneNumber" key.
     */
    private String phoneNumber;

    private String countryCallingCode;

    private boolean linked;

    private boolean primary;

    private boolean confirmed;

    private PhoneType phoneType;

    /**
     * Constructor for Phone
     *
     * @param json containing the data to be parsed.
     * @param ctx the parsing context.
     */
    protected Phone(JSONObject json, ParsingContext ctx) {
        super(json, ctx);
        this.phoneNumber = getString("phoneNumber");
        // phoneType is parsed as a nested PhoneType object, so the cast relies on the property set
        // declaring it with PhoneType.class.
        this.phoneType = (PhoneType) getObject("phoneType");
        // The field is named countryCallingCode but the JSON key is "countryCode".
        this.countryCallingCode = getString("countryCode");
        // linked is stored but has no getter in this class.
        this.linked = getBoolean("linked");
        this.primary = getBoolean("primary");
        this.confirmed = getBoolean("confirmed");
    }

    /**
     * Return the Id for this Phone entity.
     *
     * @return the Phone.Id.
     */
    public Id getId() {
        // The cast assumes the unique id was built as a Phone.Id, which
        // PhonePropertySet.getIdClass declares.
        return (Id) super.getUniqueId();
    }

    @Override
    protected Class getPropertySetClass() {
        return PhonePropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return MutablePhone.class;
    }

    /**
     * Overridden so callers of the base method get the same typed Phone.Id that getId returns.
     */
    @Override
    public UniqueId getUniqueId() {
        return getId();
    }

    @Override
    public String toString() {
        // toString serializes back to JSON, so its output follows the property set definitions
        // rather than the fields.
        return toJson(new ParsingContext(getClass().getName())).toString();
    }

    /**
     * Returns the phone number of this Phone instance
     *
     * @return Phone number as string.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the confirmed (Y/N) state of this Phone instance
     *
     * @return True if the Phone instance has been confirmed.
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Returns the @PhoneType of this Phone instance
     *
     * @return PhoneType.
     */
    public PhoneType getPhoneType() {
        return phoneType;
    }

    /**
     * Returns the Primary (Y/N) state of this Phone instance
     *
     * @return True if the Phone instance is Primary.
     */
    public boolean isPrimary() {
        return primary;
    }

    /**
     * An Id for a Phone.
     */
    public static class Id extends UniqueId {
        protected Id(String id) {
            super(id);
        }

        /**
         * A public constructor used for unmarshalling.
         *
         * @param in A Parcel containing the marshalled Phone.Id.
         * @see UniqueId#UniqueId(Parcel)
         */
        public Id(Parcel in) {
            super(in);
        }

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
