/*
 * Model for a payment type and its fee disclosures, built either from JSON or from a Parcel. The
 * JSON constructor reads both fields by key from the property set that the nested PropertySet
 * subclass defines. readFromParcel reads them back in the order writeToParcel wrote them and
 * pushes them into that same property set, so both paths keep fields and properties in step.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DisplayAddInstrumentFeeDisclosuresDetail extends DataObject implements Parcelable {

    private static final String KEY_Payment_Type = "paymentType";
    private static final String KEY_Fee_Disclosures = "feeDisclosures";
    private String paymentType;
    private List<FeeDisclosure> feeDisclosures;

    /**
     * Reads the fields by key after the superclass constructor has handled the JSON, so the key
     * constants must match those registered in defineProperties.
     */
    protected DisplayAddInstrumentFeeDisclosuresDetail(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);
        paymentType = getString(KEY_Payment_Type);
        feeDisclosures = getObject(KEY_Fee_Disclosures);
    }

    protected DisplayAddInstrumentFeeDisclosuresDetail(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DisplayAddInstrumentFeeDisclosuresDetail> CREATOR = new Parcelable.Creator<DisplayAddInstrumentFeeDisclosuresDetail>() {
        @Override
        public DisplayAddInstrumentFeeDisclosuresDetail createFromParcel(Parcel in) {
            return new DisplayAddInstrumentFeeDisclosuresDetail(in);
        }

        @Override
        public DisplayAddInstrumentFeeDisclosuresDetail[] newArray(int size) {
            return new DisplayAddInstrumentFeeDisclosuresDetail[size];
        }
    };

    @Override
    public Class getPropertySetClass() {
        return DisplayAddInstrumentFeeDisclosuresDetailPropertySet.class;
    }

    public static class DisplayAddInstrumentFeeDisclosuresDetailPropertySet extends PropertySet {

        @Override
        public void defineProperties() {
            super.defineProperties();
            // paymentType is required while the fee disclosure list is optional; each list element
            // is typed as FeeDisclosure.
            addProperty(Property.createProperty(KEY_Payment_Type, PropertyTraits.traits().required(), null));
            addProperty(Property.createListProperty(KEY_Fee_Disclosures, FeeDisclosure.class, PropertyTraits.traits().optional(), null));
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        paymentType = in.readString();
        // The capacity of 3 is only a starting size; readList appends every element it reads,
        // whatever the count.
        feeDisclosures = new ArrayList<>(3);
        in.readList(feeDisclosures, FeeDisclosure.class.getClassLoader());
        // Copying the parcel values into the property set keeps property-based reads consistent
        // with the fields after unparcelling.
        getPropertySet().getProperty(KEY_Payment_Type).setValue(paymentType);
        getPropertySet().getProperty(KEY_Fee_Disclosures).setValue(feeDisclosures);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFromParcel: the string first, then the list.
        dest.writeString(paymentType);
        dest.writeList(feeDisclosures);
    }

    @Override
    public Class getRelatedClass() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
