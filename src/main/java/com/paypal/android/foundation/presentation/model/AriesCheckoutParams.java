/*
 * Packs an input Bundle, a calling package name and, optionally, a third-party token's string
 * value so they can travel in a parcel. The public constructor checks its inputs and keeps only
 * the token's value, not the token object. readFromParcel restores the three fields in the order
 * writeToParcel writes them: bundle, token value, package.
 */
package com.paypal.android.foundation.presentation.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.auth.model.ThirdPartyToken;

import common.Validate;

public class AriesCheckoutParams implements Parcelable {
    public static final Creator CREATOR = new Creator() {

        public AriesCheckoutParams createFromParcel(Parcel in) {
            return newInstance(in);
        }

        public AriesCheckoutParams[] newArray(int size) {
            return newArrayOf(size);
        }

        public AriesCheckoutParams newInstance(Parcel in) {
            return new AriesCheckoutParams(in);
        }

        public AriesCheckoutParams[] newArrayOf(int size) {
            return new AriesCheckoutParams[size];
        }
    };
    private String callingPackage;
    private Bundle inputBundle;
    private String thirdPartyTokenValue;

    public AriesCheckoutParams(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Bundle and package must be non-null. A null token is accepted and leaves
     * thirdPartyTokenValue null. A given token must have a non-null value whenever shouldUseToken
     * returns true. An override of shouldUseToken runs during this constructor, so it cannot rely
     * on subclass fields.
     */
    public AriesCheckoutParams(Bundle inputBundle, ThirdPartyToken thirdPartyToken, String callingPackage) {
        Validate.checkNotNull(inputBundle);
        if (shouldUseToken() && thirdPartyToken != null) {
            Validate.notNull(thirdPartyToken.getValue());
        }
        Validate.notNull(callingPackage);
        this.inputBundle = inputBundle;
        if (shouldUseToken() && thirdPartyToken != null) {
            this.thirdPartyTokenValue = thirdPartyToken.getValue();
        }
        this.callingPackage = callingPackage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.inputBundle);
        dest.writeString(this.thirdPartyTokenValue);
        dest.writeString(this.callingPackage);
    }

    protected void readFromParcel(Parcel in) {
        // Passes this class's loader so Parcelables stored in the bundle can be rebuilt.
        this.inputBundle = in.readBundle(getClass().getClassLoader());
        this.thirdPartyTokenValue = in.readString();
        this.callingPackage = in.readString();
    }

    // Subclasses may return false to leave out the third-party token.
    protected boolean shouldUseToken() {
        return true;
    }
}
