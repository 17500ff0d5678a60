/*
 * Extends the parcel form of BaseWebViewInfo with one data string, appended after whatever the
 * base class writes. The Parcel constructor calls super(source) first so the base fields are
 * consumed before data is read.
 */
package com.paypal.android.p2pmobile.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewDataInfo extends BaseWebViewInfo {
    private final String data;

    public WebViewDataInfo(Parcel source) {
        super(source);
        this.data = source.readString();
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public WebViewDataInfo createFromParcel(Parcel source) {
            return new WebViewDataInfo(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Object[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.data);
    }
}
