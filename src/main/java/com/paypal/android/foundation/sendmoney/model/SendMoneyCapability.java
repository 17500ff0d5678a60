/*
 * Capability model for sending money, built either from JSON through MoneyCapabilityBase or from a
 * Parcel through CREATOR. It differs from its base only in pointing the property framework at its
 * own property set.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class SendMoneyCapability extends MoneyCapabilityBase {
    /**
     * Recreates instances through the package-private Parcel constructor, so unparceling goes
     * through MoneyCapabilityBase's Parcel handling.
     */
    public static final Parcelable.Creator<SendMoneyCapability> CREATOR = new Parcelable.Creator<SendMoneyCapability>() {
        @Override
        public SendMoneyCapability createFromParcel(Parcel source) {
            return new SendMoneyCapability(source);
        }

        @Override
        public SendMoneyCapability[] newArray(int size) {
            return new SendMoneyCapability[size];
        }
    };

    public SendMoneyCapability(JSONObject object, ParsingContext context) {
        super(object, context);
    }

    @Override
    public Class getPropertySetClass() {
        return SendMoneyCapabilityPropertySet.class;
    }

    SendMoneyCapability(Parcel parcel) {
        super(parcel);
    }

    /**
     * Declares only key-name constants for the currencies and payment types entries and no
     * initializeProperties override, so property definitions come from the base set.
     */
    public static class SendMoneyCapabilityPropertySet extends MoneyCapabilityBasePropertySet {
        public static final String KEY_SendMoneyCapability_currencies = "currencies";
        public static final String KEY_SendMoneyCapability_paymentTypes = "paymentTypes";
    }
}
