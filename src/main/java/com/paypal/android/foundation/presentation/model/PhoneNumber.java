/*
 * Represents a phone number as two digit strings, the national number and the country calling
 * code, that can be parceled and printed in international form. Only the setters and the
 * two-argument constructor check the values; the no-argument and Parcel constructors store
 * whatever they get.
 */
package com.paypal.android.foundation.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import common.Require;
import common.Validate;

public class PhoneNumber implements Parcelable {
    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {

        public PhoneNumber createFromParcel(Parcel in) {
            return newInstance(in);
        }

        public PhoneNumber[] newArray(int size) {
            return newArrayOf(size);
        }

        public PhoneNumber newInstance(Parcel in) {
            return new PhoneNumber(in);
        }

        public PhoneNumber[] newArrayOf(int size) {
            return new PhoneNumber[size];
        }
    };
    private String mCountryCallingCode;
    private String mNumber;

    public PhoneNumber() {
    }

    public PhoneNumber(String number, String countryCallingCode) {
        setNumber(number);
        setCountryCallingCode(countryCallingCode);
    }

    /**
     * Reads the number and then the calling code, the order writeToParcel uses.
     */
    protected PhoneNumber(Parcel in) {
        this.mNumber = in.readString();
        this.mCountryCallingCode = in.readString();
    }

    /**
     * Rejects null and any string containing a non-digit, for example "555-1234" fails because of
     * the dash.
     */
    public void setNumber(String number) {
        Validate.notNull(number);
        Require.checkArgument(TextUtils.isDigitsOnly(number), "Number should only contain digits");
        this.mNumber = number;
    }

    public void setCountryCallingCode(String callingCode) {
        Validate.notNull(callingCode);
        Require.checkArgument(TextUtils.isDigitsOnly(callingCode), "Country calling code should only contain digits");
        this.mCountryCallingCode = callingCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mNumber);
        dest.writeString(this.mCountryCallingCode);
    }

    /**
     * Joins a plus sign, the calling code and the number with no separators: code "44" with number
     * "2071234567" gives "+442071234567".
     */
    public String toString() {
        return "+" + this.mCountryCallingCode + this.mNumber;
    }

    public String getNumber() {
        return this.mNumber;
    }

    public String getCountryCallingCode() {
        return this.mCountryCallingCode;
    }
}
