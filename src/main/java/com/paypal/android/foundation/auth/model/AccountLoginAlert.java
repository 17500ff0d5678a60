/*
 * Login alert type that adds no fields to AccountActionAlert: its constructor only delegates
 * parsing, and CREATOR rebuilds instances from a Parcel by calling fromParcel with this class.
 */
package com.paypal.android.foundation.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

/**
 * <p>
 * This class represents an account login alert.
 * </p>
 *
 **/
public class AccountLoginAlert extends AccountActionAlert {

    /**
     * Constructor
     *
     * @param jsonObject
     * @param parsingContext
     */
    public AccountLoginAlert(JSONObject jsonObject, ParsingContext parsingContext) {
        // All parsing is left to AccountActionAlert; nothing beyond its properties is read.
        super(jsonObject, parsingContext);
    }

    /**
     * {@link Parcelable.Creator} implementation
     */
    public static final Parcelable.Creator<AccountLoginAlert> CREATOR = new Parcelable.Creator<AccountLoginAlert>() {
        @Override
        public AccountLoginAlert createFromParcel(Parcel source) {
            return readAlert(source);
        }

        @Override
        public AccountLoginAlert[] newArray(int size) {
            return createArray(size);
        }

        public AccountLoginAlert readAlert(Parcel source) {
            return AccountLoginAlert.fromParcel(source, AccountLoginAlert.class);

        }

        public AccountLoginAlert[] createArray(int size) {
            // Negative sizes are clamped to zero, so newArray(-2) returns an empty array instead
            // of throwing NegativeArraySizeException.
            return new AccountLoginAlert[Math.max(size, 0)];
        }
    };//end parcelable Creator

}//end class
