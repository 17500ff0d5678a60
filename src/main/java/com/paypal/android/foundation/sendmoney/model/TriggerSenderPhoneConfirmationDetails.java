/*
 * Holds the confirmation flow type for a sender phone confirmation, parsed from JSON or carried
 * through a Parcel. On the JSON path, the property set's required confirmationFlowType property is
 * read into mConfirmationFlowType after the base constructor runs. On the Parcel path,
 * writeToParcel writes only that enum as a Serializable, and readFromParcel reads it back and
 * stores it in the property helper too. Field and property then hold the same value on both paths.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.PropertyTranslator;

import org.json.JSONObject;

public class TriggerSenderPhoneConfirmationDetails extends DataObject implements Parcelable {
    public static final Parcelable.Creator<TriggerSenderPhoneConfirmationDetails> CREATOR = new Parcelable.Creator<TriggerSenderPhoneConfirmationDetails>() {
        @Override
        public TriggerSenderPhoneConfirmationDetails createFromParcel(Parcel source) {
            return new TriggerSenderPhoneConfirmationDetails(source);
        }

        @Override
        public TriggerSenderPhoneConfirmationDetails[] newArray(int size) {
            return new TriggerSenderPhoneConfirmationDetails[size];
        }
    };
    /**
     * Cached copy of the confirmationFlowType property, assigned in the JSON constructor and in
     * readFromParcel.
     */
    private ConfirmationFlowType mConfirmationFlowType;

    protected TriggerSenderPhoneConfirmationDetails(JSONObject json, ParsingContext context) {
        super(json, context);
        // Read only after super(json, context) has returned, so the parsed properties exist before
        // the cast to ConfirmationFlowType.
        this.mConfirmationFlowType = (ConfirmationFlowType) getObject("confirmationFlowType");
    }

    protected TriggerSenderPhoneConfirmationDetails(Parcel in) {
        super(in);
    }

    @Override
    public Class getPropertySetClass() {
        return TriggerSenderPhoneConfirmationDetailsPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one Serializable is written, and readFromParcel reads exactly one back. Any new
        // field must be written and read in both methods in the same order.
        dest.writeSerializable(this.mConfirmationFlowType);
    }

    @Override
    public void readFromParcel(Parcel in) {
        this.mConfirmationFlowType = (ConfirmationFlowType) in.readSerializable();
        // Stores the unparceled value in the property as well, so a later
        // getObject("confirmationFlowType") returns the same enum as the field.
        getPropertyHelper().forName("confirmationFlowType").setValue(this.mConfirmationFlowType);
    }

    public enum ConfirmationFlowType {
        MANDATORY,
        OPTIONAL,
        UNKNOWN
    }

    static class TriggerSenderPhoneConfirmationDetailsPropertySet extends PropertySet {
        private static final String KEY_Confirmation_Flow_Type = "confirmationFlowType";

        private TriggerSenderPhoneConfirmationDetailsPropertySet() {}

        @Override
        public void initializeProperties() {
            super.initializeProperties();
            // Registered as required, with an inline translator whose value class is
            // ConfirmationFlowType.
            addProperty(Property.newProperty(KEY_Confirmation_Flow_Type, new PropertyTranslator<ConfirmationFlowType>() {
                @Override
                public Class<ConfirmationFlowType> getValueClass() {
                    return ConfirmationFlowType.class;
                }

                @Override
                public ConfirmationFlowType defaultValue() {
                    // UNKNOWN is this property's default value.
                    return ConfirmationFlowType.UNKNOWN;
                }
            }, PropertyTraits.create().required(), null));
        }
    }
}
