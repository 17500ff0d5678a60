/*
 * Holds a major and minor number as two ints in a Parcelable. The only constructor is private and
 * reads from a Parcel, so code outside this class gets instances only through CREATOR.
 */
package org.braderix.uaf.client;

import android.os.Parcel;
import android.os.Parcelable;

public class Version implements Parcelable {

    public int major;
    public int minor;

    /**
     * The major number is read before the minor number, which matches the write order.
     */
    private Version(Parcel in) {
        major = in.readInt();
        minor= in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(major);
        dest.writeInt(minor);

    }

    public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator<Version>() {
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

}
