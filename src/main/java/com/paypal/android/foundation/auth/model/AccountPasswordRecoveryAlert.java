/*
 * Password recovery alert type with no fields of its own: the constructor hands the JSON to
 * AccountActionAlert, and CREATOR restores instances from a Parcel by calling fromParcel with this
 * class.
 */
package com.paypal.android.foundation.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

/**
 * <p>
 * This class represents an Account Recovery alert.
 *
 **/
public class AccountPasswordRecoveryAlert extends AccountActionAlert {
    /**
     * Constructor
     *
     * @param jsonObject
     * @param parsingContext
     */
    public AccountPasswordRecoveryAlert(JSONObject jsonObject, ParsingContext parsingContext) {
        // Parsing and validation come entirely from AccountActionAlert's property set, since
        // getPropertySetClass is not overridden here.
        super(jsonObject, parsingContext);
    }//end constructor


    /**
     * {@link Parcelable.Creator} implementation
     */
    public static final Parcelable.Creator<AccountPasswordRecoveryAlert> CREATOR = new Parcelable.Creator<AccountPasswordRecoveryAlert>() {
        @Override
        public AccountPasswordRecoveryAlert createFromParcel(Parcel source) {
            return readAlert(source);
        }

        @Override
        public AccountPasswordRecoveryAlert[] newArray(int size) {
            return createArray(size);
        }

        public AccountPasswordRecoveryAlert readAlert(Parcel source) {
            return AccountPasswordRecoveryAlert.fromParcel(source, AccountPasswordRecoveryAlert.class);

        }

        public AccountPasswordRecoveryAlert[] createArray(int size) {
            // Math.max guards against a negative size: for size -1 the result is an empty array
            // rather than an exception.
            return new AccountPasswordRecoveryAlert[Math.max(size, 0)];
        }
    };//end parcelable Creator

}//end class
