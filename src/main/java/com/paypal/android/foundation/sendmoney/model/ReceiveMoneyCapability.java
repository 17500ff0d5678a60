/*
 * Receive-side variant of MoneyCapabilityBase that adds two payment type constants and names its
 * own property set. JSON parsing and parcel reading and writing are all inherited, since it
 * overrides neither.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class ReceiveMoneyCapability extends MoneyCapabilityBase{
    /**
     * Public payment type values for callers to compare against instead of literals.
     */
    public static final String PAYMENT_TYPE_PURCHASE = "Purchase";
    public static final String PAYMENT_TYPE_PERSONAL = "Personal";

    public ReceiveMoneyCapability(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
    }


    @Override
    public Class getPropertySetClass() {
        return ReceiveMoneyCapabilityPropertySet.class;
    }

    ReceiveMoneyCapability(Parcel source) {
        super(source);
    }

    /**
     * Needed because a Parcelable CREATOR is looked up on each concrete class; without it, a
     * parcelled instance could not be rebuilt as this type.
     */
    public static final Parcelable.Creator<ReceiveMoneyCapability> CREATOR = new Parcelable.Creator<ReceiveMoneyCapability>() {
        @Override
        public ReceiveMoneyCapability createFromParcel(Parcel in) {
            return new ReceiveMoneyCapability(in);
        }

        @Override
        public ReceiveMoneyCapability[] newArray(int size) {
            return new ReceiveMoneyCapability[size];
        }
    };

    /**
     * Adds only key names; with no registerProperties override, the registered properties are
     * those of MoneyCapabilityBasePropertySet.
     */
    public static class ReceiveMoneyCapabilityPropertySet extends MoneyCapabilityBase.MoneyCapabilityBasePropertySet{
        public static final String KEY_ReceiveMoneyCapability_currencies = "currencies";
        public static final String KEY_ReceiveMoneyCapability_paymentTypes = "paymentTypes";
    }
}
