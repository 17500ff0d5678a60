/*
 * Models a public identifier as an id type plus a string value. It is parsed from JSON through the
 * property set below, or carried between Android components as a Parcelable. The id type is
 * converted by a dedicated translator whose default is Unknown, and the value is a required
 * read-only string. writeToParcel and readFromParcel must handle the two fields in the same order,
 * and reading also copies them back into the registered properties.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import o.PropertyTranslator;

import org.json.JSONObject;

public class PublicIdentifier extends DataObject implements Parcelable {
    /**
     * Android uses this creator to rebuild instances and arrays from a parcel; both overridden
     * methods delegate to the helper methods below.
     */
    public static final Creator<PublicIdentifier> CREATOR = new Creator<PublicIdentifier>() {
        @Override
        public PublicIdentifier createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public PublicIdentifier[] newArray(int size) {
            return newArrayOf(size);
        }

        public PublicIdentifier fromParcel(Parcel parcel) {
            return new PublicIdentifier(parcel);
        }

        public PublicIdentifier[] newArrayOf(int size) {
            return new PublicIdentifier[size];
        }
    };
    private IdType idType;
    private String value;

    public enum IdType {
        Unknown,
        Email,
        PayPalMe,
        Phone
    }

    protected PublicIdentifier(JSONObject json, ParsingContext context) {
        super(json, context);
        this.idType = (IdType) getObject("idType");
        this.value = getString("value");
    }

    @Override
    public Class getPropertySetClass() {
        return PublicIdentifierPropertySet.class;
    }

    protected PublicIdentifier(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them, type first and then value;
        // changing one order without the other mixes them up.
        this.idType = (IdType) parcel.readSerializable();
        this.value = parcel.readString();
        // Copying the restored fields into their properties keeps property-based reads consistent
        // with the fields after unparcelling.
        propertyWriter().getProperty(PublicIdentifierPropertySet.KEY_PUBLIC_IDENTIFIER_ID_TYPE).setValue(this.idType);
        propertyWriter().getProperty(PublicIdentifierPropertySet.KEY_PUBLIC_IDENTIFIER_VALUE).setValue(this.value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The enum is written with writeSerializable, which works because Java enums are
        // serializable.
        parcel.writeSerializable(this.idType);
        parcel.writeString(this.value);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class PublicIdentifierPropertySet extends PropertySet {
        public static final String KEY_PUBLIC_IDENTIFIER_ID_TYPE = "idType";
        public static final String KEY_PUBLIC_IDENTIFIER_VALUE = "value";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.createProperty(KEY_PUBLIC_IDENTIFIER_ID_TYPE, new IdTypePropertyTranslator(), PropertyTraits.create().required(), null));
            addProperty(Property.createStringProperty(KEY_PUBLIC_IDENTIFIER_VALUE, PropertyTraits.create().required().readOnly().build(), null));
        }
    }

    static class IdTypePropertyTranslator extends PropertyTranslator {
        private IdTypePropertyTranslator() {
        }

        @Override
        public Class getType() {
            return IdType.class;
        }

        @Override
        public Object getDefaultValue() {
            // Unknown is the fallback type this translator supplies as its default value.
            return IdType.Unknown;
        }
    }
}
