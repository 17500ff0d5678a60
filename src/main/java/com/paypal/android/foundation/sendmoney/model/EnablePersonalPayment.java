/*
 * Enable action for personal payments that adds nothing to its base. Parsing, parcelling and the
 * remedialSteps and links properties all come from PersonalAndPurchaseEnableActionBase.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class EnablePersonalPayment extends PersonalAndPurchaseEnableActionBase {
    protected EnablePersonalPayment(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);
    }

    EnablePersonalPayment(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EnablePersonalPayment> CREATOR = new Parcelable.Creator<EnablePersonalPayment>() {
        @Override
        public EnablePersonalPayment createFromParcel(Parcel in) {
            return new EnablePersonalPayment(in);
        }

        @Override
        public EnablePersonalPayment[] newArray(int size) {
            return new EnablePersonalPayment[size];
        }
    };

    /**
     * Returns the base property set, so this type accepts exactly the same keys as its base.
     */
    @Override
    public Class getPropertySetClass() {
        return PersonalAndPurchaseEnableActionBasePropertySet.class;
    }
}
