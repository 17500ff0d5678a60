/*
 * Carries a major and minor version number across Android process boundaries by writing both ints
 * to a Parcel and reading them back in the same order through the CREATOR.
 */
package com.braderix.uaf.app.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Version implements Parcelable {
    /**
     * Major version number.
     */
    public int major;
    /**
     * Minor version number.
     */
    public int minor;

    /**
     * Reads major before minor to match the write order in writeToParcel; swapping either side
     * would transpose the two numbers.
     */
    private Version(Parcel in) {
        major = in.readInt();
        minor = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(major);
        parcel.writeInt(minor);
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        public Version[] newArray(int size) {
            return new Version[size];
        }
    };
}
