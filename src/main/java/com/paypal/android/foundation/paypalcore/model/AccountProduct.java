/*
 * Represents an account product, including its type, whether enrollment is shown, its entity type
 * and its disclosure URL. It can be built from JSON or passed between Android components as a
 * Parcelable. JSON parsing goes through the property set, whose four properties are all required
 * and read-only, and the JSON constructor copies them into fields. For Parcels, writeToParcel
 * writes the fields in a fixed order, and readFromParcel reads them back in that same order and
 * then sets each value on its property so the fields and the property set agree.
 */
package com.paypal.android.foundation.paypalcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class AccountProduct extends DataObject implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor and to
     * create typed arrays of a given size.
     */
    public static final Creator<AccountProduct> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return createProduct(source);
        }

        @Override
        public Object[] newArray(int size) {
            return createProductArray(size);
        }

        public AccountProduct createProduct(Parcel source) {
            return new AccountProduct(source);
        }

        public AccountProduct[] createProductArray(int size) {
            return new AccountProduct[size];
        }
    };
    private String disclosureUrl;
    private String entityType;
    private boolean showEnrollment;
    private AccountProductType type;

    static class AccountProductPropertySet extends PropertySet {
        private static final String KEY_ACCOUNT_PRODUCT_DISCLOSURE_URL = "disclosureUrl";
        private static final String KEY_ACCOUNT_PRODUCT_ENTITY_TYPE = "entityType";
        private static final String KEY_ACCOUNT_PRODUCT_SHOW_ENROLLMENT = "showEnrollment";
        private static final String KEY_ACCOUNT_PRODUCT_TYPE = "type";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // type is parsed as a nested AccountProductType object, which the JSON constructor
            // then casts back from getObject.
            addProperty(Property.createProperty("type", AccountProductType.class, PropertyTraits.getDefault().required().readOnly(), null));
            addProperty(Property.createProperty("showEnrollment", PropertyTraits.getDefault().required().readOnly(), null));
            addProperty(Property.createStringProperty("entityType", PropertyTraits.getDefault().required().readOnly(), null));
            addProperty(Property.createStringProperty("disclosureUrl", PropertyTraits.getDefault().required().readOnly(), null));
        }
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public Class getPropertySetClass() {
        return AccountProductPropertySet.class;
    }

    protected AccountProduct(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        this.type = (AccountProductType) getObject("type");
        this.showEnrollment = getBoolean("showEnrollment");
        this.entityType = getString("entityType");
        this.disclosureUrl = getString("disclosureUrl");
    }

    @Override
    public void readFromParcel(Parcel source) {
        Property productType = getPropertySet().getProperty("type");
        Property showEnrollment = getPropertySet().getProperty("showEnrollment");
        Property entityType = getPropertySet().getProperty("entityType");
        Property disclosureUrl = getPropertySet().getProperty("disclosureUrl");
        // Read in the order written by writeToParcel, then mirror the values into the property set
        this.type = (AccountProductType) source.readParcelable(AccountProductType.class.getClassLoader());
        // Booleans travel as ints: true is written as 1 and read back as 1 != 0, giving true, and
        // any nonzero int reads as true.
        this.showEnrollment = source.readInt() != 0;
        this.entityType = source.readString();
        this.disclosureUrl = source.readString();
        // Setting the property values leaves the property set holding the same values as the
        // fields just read from the Parcel.
        productType.setValue(this.type);
        showEnrollment.setValue(Boolean.valueOf(this.showEnrollment));
        entityType.setValue(this.entityType);
        disclosureUrl.setValue(this.disclosureUrl);
    }

    protected AccountProduct(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the flattened data contains no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are read back by position, so any change to this order must be mirrored in
        // readFromParcel.
        dest.writeParcelable(this.type, flags);
        dest.writeInt(this.showEnrollment ? 1 : 0);
        dest.writeString(this.entityType);
        dest.writeString(this.disclosureUrl);
    }
}
