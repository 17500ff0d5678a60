/*
 * Bundles a list of versions, an assertion scheme, a single version and a list of authenticators
 * into one Parcelable. writeToParcel and the private Parcel constructor walk the fields in the
 * same order, and the elements are delegated to Version and Authenticator's CREATOR objects.
 */
package org.braderix.uaf.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Discovery implements Parcelable {
    public List<Version> versions = new ArrayList<>();
    public String assertionScheme;
    public Version version;
    public List<Authenticator> authenticators = new ArrayList<>();


    public Discovery() {
    }


    /**
     * Reads back in the write order: version list, scheme string, single version, then
     * authenticator list. The field initialisers still run first, but these assignments replace
     * those empty lists.
     */
    private Discovery(Parcel in) {
        versions = in.createTypedArrayList(Version.CREATOR);
        assertionScheme = in.readString();
        // readParcelable needs a class loader that can find Version to resolve the class name
        // stored by writeParcelable.
        version = in.readParcelable(Version.class.getClassLoader());
        authenticators = in.createTypedArrayList(Authenticator.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(versions);
        dest.writeString(assertionScheme);
        // Unlike writeTypedList, writeParcelable also records the class name, so the matching read
        // must use readParcelable rather than the typed-list calls.
        dest.writeParcelable(version, 0);
        dest.writeTypedList(authenticators);
    }


    public static final Parcelable.Creator<Discovery> CREATOR = new Parcelable.Creator<Discovery>() {
        public Discovery createFromParcel(Parcel in) {
            return new Discovery(in);
        }

        public Discovery[] newArray(int size) {
            return new Discovery[size];
        }
    };

}
