/*
 * Concrete two-factor method used as an OTP target, with no fields beyond the two ids it inherits
 * from TwoFaMethod. It supplies the Parcelable CREATOR that rebuilds an instance from the JSON
 * string TwoFaMethod.writeToParcel writes. It also points the parsing framework at
 * TwoFaMethodPropertySet.
 */
package com.paypal.android.foundation.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class TwoFaOtpTarget extends TwoFaMethod {
    public static final Parcelable.Creator<TwoFaOtpTarget> CREATOR = new Parcelable.Creator<TwoFaOtpTarget>() {

        @Override
        public TwoFaOtpTarget createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public TwoFaOtpTarget[] newArray(int size) {
            return createArray(size);
        }

        public TwoFaOtpTarget readFromParcel(Parcel parcel) {
            return TwoFaOtpTarget.readDataObject(parcel, TwoFaOtpTarget.class);
        }

        public TwoFaOtpTarget[] createArray(int size) {
            // Negative sizes are clamped, so a size of -3 gives an empty array instead of a
            // NegativeArraySizeException.
            return new TwoFaOtpTarget[Math.max(size, 0)];
        }
    };

    protected TwoFaOtpTarget(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getPropertySetClass() {
        return TwoFaMethodPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
