/*
 * Carries what a web view step needs through a parcel: target URL, payload, return URI and an
 * optional input Bundle. The constructor requires the three strings to be non-null but accepts a
 * null bundle. writeToParcel and readFromParcel share one fixed order: bundle, URL, payload,
 * return URI. The getters return the fields as stored.
 */
package com.paypal.android.foundation.presentation.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.Validate;

public class AuthCodeWebViewParams implements Parcelable {
    public static final Creator<AuthCodeWebViewParams> CREATOR = new Creator<AuthCodeWebViewParams>() {

        public AuthCodeWebViewParams createFromParcel(Parcel in) {
            return newInstance(in);
        }

        public AuthCodeWebViewParams[] newArray(int size) {
            return newArrayOf(size);
        }

        public AuthCodeWebViewParams newInstance(Parcel in) {
            return new AuthCodeWebViewParams(in);
        }

        public AuthCodeWebViewParams[] newArrayOf(int size) {
            return new AuthCodeWebViewParams[size];
        }
    };
    private Bundle mInputBundle;
    private String mReturnUri;
    private String mWebViewPayload;
    private String mWebViewUrl;

    /**
     * Delegates to readFromParcel, so a subclass that overrides it controls how fields are
     * restored.
     */
    public AuthCodeWebViewParams(Parcel source) {
        readFromParcel(source);
    }

    public AuthCodeWebViewParams(Bundle inputBundle, String webViewUrl, String webViewPayload, String returnUri) {
        Validate.checkNotNull(webViewUrl);
        Validate.checkNotNull(webViewPayload);
        Validate.checkNotNull(returnUri);
        // The bundle is stored without a null check, so getInputBundle may return null.
        this.mInputBundle = inputBundle;
        this.mWebViewUrl = webViewUrl;
        this.mWebViewPayload = webViewPayload;
        this.mReturnUri = returnUri;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.mInputBundle);
        dest.writeString(this.mWebViewUrl);
        dest.writeString(this.mWebViewPayload);
        dest.writeString(this.mReturnUri);
    }

    protected void readFromParcel(Parcel in) {
        // Uses this class's loader so any Parcelables held in the bundle can be rebuilt.
        this.mInputBundle = in.readBundle(getClass().getClassLoader());
        this.mWebViewUrl = in.readString();
        this.mWebViewPayload = in.readString();
        this.mReturnUri = in.readString();
    }

    public String getReturnUri() {
        return this.mReturnUri;
    }

    public Bundle getInputBundle() {
        return this.mInputBundle;
    }

    public String getWebViewUrl() {
        return this.mWebViewUrl;
    }

    public String getWebViewPayload() {
        return this.mWebViewPayload;
    }
}
