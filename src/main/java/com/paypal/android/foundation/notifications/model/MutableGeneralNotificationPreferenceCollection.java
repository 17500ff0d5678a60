/*
 * Editable form of a preference collection that holds a required string category and a list of
 * editable preferences. The nested property set defines those two properties. populatePropertySet
 * first lets the superclass copy values from a source property set, then replaces this object's
 * preferences value with mutable copies of each immutable element. The Parcelable creator rebuilds
 * instances from a Parcel through the package-private constructor. getDataObjectClass ties the
 * class to GeneralNotificationPreferenceCollection as its immutable counterpart.
 */
package com.paypal.android.foundation.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ListProperty;
import com.paypal.android.foundation.core.model.MutableDataObject;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

public class MutableGeneralNotificationPreferenceCollection extends MutableDataObject<GeneralNotificationPreferenceCollection, MutableGeneralNotificationPreferenceCollection> {
    public static final Parcelable.Creator<MutableGeneralNotificationPreferenceCollection> CREATOR;

    public static class MutableGeneralNotificationPreferenceCollectionPropertySet extends PropertySet {
        @Override
        public void defineProperties() {
            super.defineProperties();
            // The category must be present and string-typed, and it has no default value.
            addProperty(Property.create("category", PropertyTraits.traits().required().string(), null));
            // Each element is a MutableGeneralNotificationPreference, and the list carries
            // collection traits without being required.
            addProperty(Property.createList("preferences", MutableGeneralNotificationPreference.class, PropertyTraits.traits().collection(), null));
        }
    }

    static {
        // Android's Parcelable contract needs this static CREATOR to rebuild instances from a
        // Parcel and to allocate typed arrays.
        CREATOR = new Parcelable.Creator<MutableGeneralNotificationPreferenceCollection>() {
            @Override
            public MutableGeneralNotificationPreferenceCollection createFromParcel(Parcel source) {
                return new MutableGeneralNotificationPreferenceCollection(source);
            }

            @Override
            public MutableGeneralNotificationPreferenceCollection[] newArray(int size) {
                return new MutableGeneralNotificationPreferenceCollection[size];
            }
        };
    }

    @Override
    public void populatePropertySet(PropertySet propertySet) {
        super.populatePropertySet(propertySet);
        Property prefs = propertySet.getProperty("preferences");
        if (prefs != null && (prefs instanceof ListProperty)) {
            // This is an unchecked cast: the source set's list is taken to hold immutable
            // GeneralNotificationPreference elements.
            List<GeneralNotificationPreference> pojoPrefs = (List) prefs.getValue();
            if (pojoPrefs != null) {
                // The lookup switches to this object's own property set, so the converted list
                // lands on this object and not on the source set passed in.
                prefs = getPropertySet().getProperty("preferences");
                if (prefs != null) {
                    // Store mutable copies of the immutable preferences
                    List<MutableGeneralNotificationPreference> mutablePrefs = new ArrayList();
                    for (GeneralNotificationPreference pojoPref : pojoPrefs) {
                        mutablePrefs.add(pojoPref.toMutable());
                    }
                    // The whole list is replaced, so an empty source list becomes an empty mutable
                    // list. A null source list is skipped above and left as the superclass call
                    // left it.
                    prefs.setValue(mutablePrefs);
                }
            }
        }
    }

    @Override
    public Class getPropertySetClass() {
        return MutableGeneralNotificationPreferenceCollectionPropertySet.class;
    }

    @Override
    public Class getDataObjectClass() {
        return GeneralNotificationPreferenceCollection.class;
    }

    public MutableGeneralNotificationPreferenceCollection() {
    }

    public MutableGeneralNotificationPreferenceCollection(GeneralNotificationPreferenceCollection pojoObject) {
        super(pojoObject);
    }

    public MutableGeneralNotificationPreferenceCollection(MutableGeneralNotificationPreferenceCollection source) {
        super(source);
    }

    /**
     * Package-private and reached through CREATOR.
     */
    MutableGeneralNotificationPreferenceCollection(Parcel p) {
        super(p);
    }
}
