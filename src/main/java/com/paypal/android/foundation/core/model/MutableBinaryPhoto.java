/*
 * Editable photo that keeps a base64-encoded image string under the "data" key declared in
 * MutableBinaryPhotoPropertySet. It can be built empty, from a string, or from a Parcel through
 * CREATOR.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import util.Contracts;

public class MutableBinaryPhoto extends MutableDataObject<Photo, MutableBinaryPhoto> {
    public static final Parcelable.Creator<MutableBinaryPhoto> CREATOR = new Parcelable.Creator<MutableBinaryPhoto>() {
        public MutableBinaryPhoto createFromParcel(Parcel source) {
            return new MutableBinaryPhoto(source);
        }

        public MutableBinaryPhoto[] newArray(int size) {
            return new MutableBinaryPhoto[size];
        }
    };

    protected Class getPropertySetClass() {
        return MutableBinaryPhotoPropertySet.class;
    }

    public MutableBinaryPhoto() {
    }

    public MutableBinaryPhoto(String base64EncodedImage) {
        setBase64EncodedImage(base64EncodedImage);
    }

    public MutableBinaryPhoto(Parcel in) {
        super(in);
    }

    /**
     * Returns null, so no object class is tied to this mutable type.
     */
    public Class getObjectClass() {
        return null;
    }

    public void setBase64EncodedImage(String base64EncodedImage) {
        // The string must be non-empty before it is stored under the "data" key.
        Contracts.requireNonEmpty(base64EncodedImage);
        setProperty(base64EncodedImage, "data");
    }
}
