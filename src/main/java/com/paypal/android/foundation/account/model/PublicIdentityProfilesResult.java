/*
 * Holds a list of public identity results, filled either by parsing the required profiles array
 * from JSON or by reading it back from a Parcel. The Parcel constructor reads the list itself,
 * using the class loader of PublicIdentityResult. This matches the single writeList call in
 * writeToParcel, so both sides must stay in step if fields are added.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PublicIdentityProfilesResult extends DataObject implements Parcelable {
    /**
     * Android calls this creator to rebuild instances and arrays from a parcel; it delegates to
     * the constructor that reads the list.
     */
    public static final Creator<PublicIdentityProfilesResult> CREATOR = new Creator<PublicIdentityProfilesResult>() {
        @Override
        public PublicIdentityProfilesResult createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public PublicIdentityProfilesResult[] newArray(int size) {
            return newArrayOf(size);
        }

        public PublicIdentityProfilesResult fromParcel(Parcel parcel) {
            return new PublicIdentityProfilesResult(parcel);
        }

        public PublicIdentityProfilesResult[] newArrayOf(int size) {
            return new PublicIdentityProfilesResult[size];
        }
    };
    private List<PublicIdentityResult> profiles;

    protected PublicIdentityProfilesResult(JSONObject json, ParsingContext context) {
        super(json, context);
        this.profiles = (List) getObject("profiles");
    }

    protected PublicIdentityProfilesResult(Parcel parcel) {
        super(parcel);
        // A fresh list is filled by readList, so profiles is non-null after unparcelling even when
        // no entries were written.
        List<PublicIdentityResult> publicIdentityResultList = new ArrayList();
        // The class loader is needed so that the elements can be rebuilt as PublicIdentityResult
        // objects.
        parcel.readList(publicIdentityResultList, PublicIdentityResult.class.getClassLoader());
        this.profiles = publicIdentityResultList;
    }

    @Override
    public Class getPropertySetClass() {
        return PublicIdentityProfilesResultPropertySet.class;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written with writeList so that the readList in the Parcel constructor can read it back
        parcel.writeList(this.profiles);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class PublicIdentityProfilesResultPropertySet extends PropertySet {
        public static final String KEY_PROFILES = "profiles";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // profiles is required, and each element is parsed as a PublicIdentityResult.
            addProperty(Property.createObjectListProperty(KEY_PROFILES, PublicIdentityResult.class, PropertyTraits.create().required().build(), null));
        }
    }
}
