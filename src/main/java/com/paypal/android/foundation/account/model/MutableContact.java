/*
 * Abstract base for editable contacts whose read-only counterpart is Contact. Each concrete
 * subtype calls setType in its no-argument constructor to stamp its kind. The Parcel constructor
 * only hands the parcel to the parent and never calls setType.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;

import com.paypal.android.foundation.core.model.MutableModelObject;

import common.Preconditions;

public abstract class MutableContact extends MutableModelObject {

    /**
     * For local instantiation.
     */
    public MutableContact() {
    }


    /**
     * For parcelization.
     */
    public MutableContact(Parcel in) {
        super(in);
    }


    @Override
    public Class getDataObjectClass() {
        return Contact.class;
    }


    /**
     * Writes the kind under the same "type" key the property set declares. A null type fails the
     * precondition before anything is stored.
     */
    protected void setType(Type type) {
        Preconditions.checkNotNull(type);
        setValue(type, MutableContactPropertySet.KEY_MutableContact_type);
    }

    public enum Type {
        Email,
        Phone,
        Account_Number,
        Paypalme_Profile,
        Pix_Tax_Id,
        Pix_Evp,
        Unknown
    }


}
