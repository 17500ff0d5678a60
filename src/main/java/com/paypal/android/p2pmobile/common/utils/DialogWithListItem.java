/*
 * Holds a name and value pair of strings that can be passed in a Parcel, with name written before
 * value and read back in the same order. Both fields start as empty strings when the no-argument
 * constructor is used.
 */
package com.paypal.android.p2pmobile.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogWithListItem implements Parcelable {
    private String name;
    private String value;

    /**
     * Private so that only CREATOR builds instances from a Parcel. The empty defaults are replaced
     * by readString, which returns null if null was written.
     */
    private DialogWithListItem(Parcel source) {
        this.name = "";
        this.value = "";
        this.name = source.readString();
        this.value = source.readString();
    }

    public DialogWithListItem() {
        this.name = "";
        this.value = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public static final Creator<DialogWithListItem> CREATOR = new Creator<DialogWithListItem>() {
        @Override
        public DialogWithListItem createFromParcel(Parcel source) {
            return new DialogWithListItem(source);
        }

        @Override
        public DialogWithListItem[] newArray(int size) {
            return new DialogWithListItem[size];
        }
    };
}
