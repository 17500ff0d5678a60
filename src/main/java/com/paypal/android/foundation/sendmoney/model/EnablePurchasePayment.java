/*
 * Enable action for purchase payments with the same structure as the personal variant. Its JSON
 * parsing, parcel handling and both required lists are inherited unchanged from
 * PersonalAndPurchaseEnableActionBase.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class EnablePurchasePayment extends PersonalAndPurchaseEnableActionBase {
    protected EnablePurchasePayment(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);
    }

    EnablePurchasePayment(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EnablePurchasePayment> CREATOR = new Parcelable.Creator<EnablePurchasePayment>() {
        @Override
        public EnablePurchasePayment createFromParcel(Parcel in) {
            return new EnablePurchasePayment(in);
        }

        @Override
        public EnablePurchasePayment[] newArray(int size) {
            return new EnablePurchasePayment[size];
        }
    };

    /**
     * Uses the shared base property set rather than its own, so remedialSteps and links are its
     * only keys.
     */
    @Override
    public Class getPropertySetClass() {
        return PersonalAndPurchaseEnableActionBasePropertySet.class;
    }
}
