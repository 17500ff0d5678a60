/*
 * Editable email object whose baseline is an Email and whose properties come from
 * EmailPropertySet. Unique-id handling is inherited from MutableModelObject, and getId narrows the
 * baseline's unique id to Email.Id. It has no email-specific setters of its own, so values are set
 * through the inherited setProperty overloads.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable object representing an email address.
 */
public class MutableEmail extends MutableModelObject<Email, MutableEmail> {

    public static final Parcelable.Creator<MutableEmail> CREATOR = new Parcelable.Creator<MutableEmail>() {
        @Override
        public MutableEmail createFromParcel(final Parcel in) {
            // Restores the object through the Parcel constructor chain, which ends with the
            // unique-id property being ensured.
            return new MutableEmail(in);
        }

        @Override
        public MutableEmail[] newArray(final int size) {
            return new MutableEmail[size];
        }
    };

    //////////////////////////////////////////////////////////////////////////////
    // UniqueId
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public UniqueId getUniqueId() {
        // Delegates to getId, so the result is the baseline's id, or null when there is no
        // baseline.
        return getId();
    }

    public Email.Id getId() {
        // The cast assumes the baseline Email supplies an Email.Id; any other UniqueId type would
        // throw ClassCastException here.
        return (Email.Id) super.getUniqueId();
    }

    //////////////////////////////////////////////////////////////////////////////
    // MutableDataObject overrides
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public Class getBaselineClass() {
        return Email.class;
    }

    @Override
    protected Class getPropertySetClass() {
        return EmailPropertySet.class;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////////////////

    public MutableEmail() {
        // Default constructor is required for JSON (de) serialization.
        super();
    }

    public MutableEmail(final Email baselineObj) {
        super(baselineObj);
    }

    public MutableEmail(final MutableEmail mutableObj) {
        super(mutableObj);
    }

    public MutableEmail(final Parcel in) {
        super(in);
    }
}
