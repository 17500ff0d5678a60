/*
 * Holds an authenticator's descriptive fields and carries them across Android process or component
 * boundaries as a Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR
 * rebuilds an instance by handing the Parcel to the private constructor, which reads them back in
 * that same order. The nested Version list is written and read through Version's own CREATOR.
 */
package org.braderix.uaf.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Authenticator implements Parcelable {



    public String aaid;
    public String assertionScheme;
    public String description;
    public long userVerification;
    public long keyProtection;
    public long matcherProtection;
    public long attachmentHint;
    public long tcDisplay;
    public String icon;
    public long flags;
    public List<Version> versions;

    public Authenticator() {
    }


    /**
     * The reads must mirror writeToParcel exactly: strings, five longs, a string, a long, then the
     * list. Reordering or adding a field on only one side shifts every later value.
     */
    private Authenticator(Parcel in) {
        aaid = in.readString();
        assertionScheme = in.readString();
        description = in.readString();
        userVerification = in.readLong();
        keyProtection = in.readLong();
        matcherProtection = in.readLong();
        attachmentHint = in.readLong();
        tcDisplay = in.readLong();
        icon = in.readString();
        flags = in.readLong();
        // This rebuilds the list with Version.CREATOR, so each element is read with the layout
        // Version.writeToParcel produced.
        versions = in.createTypedArrayList(Version.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aaid);
        dest.writeString(assertionScheme);
        dest.writeString(description);
        dest.writeLong(userVerification);
        dest.writeLong(keyProtection);
        dest.writeLong(matcherProtection);
        dest.writeLong(attachmentHint);
        dest.writeLong(tcDisplay);
        dest.writeString(icon);
        // The this qualifier is needed because the method parameter named flags hides the field;
        // without it the Parcel flags would be written instead.
        dest.writeLong(this.flags);
        dest.writeTypedList(versions);
    }


    public static final Parcelable.Creator<Authenticator> CREATOR = new Parcelable.Creator<Authenticator>() {
        public Authenticator createFromParcel(Parcel in) {
            return new Authenticator(in);
        }

        public Authenticator[] newArray(int size) {
            return new Authenticator[size];
        }
    };

}
