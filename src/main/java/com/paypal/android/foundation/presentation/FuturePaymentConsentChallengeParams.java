/*
 * Moves four string values for a consent challenge through an Android Parcel, after whatever the
 * superclass writes and reads. writeToParcel and readFromParcel must handle the strings in the
 * same order, and CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.paypal.android.foundation.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.auth.model.ConsentChallenge;
import com.paypal.android.foundation.presentation.views.ChallengeParams;

/**
 * Challenge parameters for the Future Payment challenge
 */
public class FuturePaymentConsentChallengeParams extends ChallengeParams<ConsentChallenge> {

    private String value1;
    private String value2;
    private String value3;
    private String value4;

    public FuturePaymentConsentChallengeParams(Parcel source) {
        super(source);
    }

    /**
     * Each value goes out through writeString, which accepts null, so a missing value comes back
     * as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value1);
        dest.writeString(value2);
        dest.writeString(value3);
        dest.writeString(value4);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Reads mirror the write order exactly; swapping two lines would quietly give each value
        // to the wrong field.
        value1 = source.readString();
        value2 = source.readString();
        value3 = source.readString();
        value4 = source.readString();
    }

    /**
     * Android finds this public static field by name when unparceling; createFromParcel goes
     * through newInstance to the Parcel constructor.
     */
    public static final Parcelable.Creator<FuturePaymentConsentChallengeParams> CREATOR = new Parcelable.Creator<FuturePaymentConsentChallengeParams>() {
        @Override
        public FuturePaymentConsentChallengeParams createFromParcel(Parcel source) {
            return newInstance(source);
        }

        @Override
        public FuturePaymentConsentChallengeParams[] newArray(int size) {
            return newArrayInstance(size);
        }

        public FuturePaymentConsentChallengeParams newInstance(Parcel source){
            return new FuturePaymentConsentChallengeParams(source);
        }

        public FuturePaymentConsentChallengeParams[] newArrayInstance(int size){
            return new FuturePaymentConsentChallengeParams[size];
        }
    };
}
