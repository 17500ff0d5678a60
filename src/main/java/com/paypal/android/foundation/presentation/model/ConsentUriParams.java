/*
 * Holds the data for a consent step, two display flags, a secure ID token, a challenge URI and
 * consent details as JSON, and moves it through a parcel. The JSON object crosses the parcel as
 * its string form and is parsed back on read.
 */
package com.paypal.android.foundation.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.Validate;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsentUriParams implements Parcelable {
    public static final String CONSENT_PARAMS = "consent_params";
    public static final Creator<ConsentUriParams> CREATOR = new Creator<ConsentUriParams>() {

        public ConsentUriParams createFromParcel(Parcel in) {
            return newInstance(in);
        }

        public ConsentUriParams[] newArray(int size) {
            return newArrayOf(size);
        }

        public ConsentUriParams newInstance(Parcel in) {
            return new ConsentUriParams(in);
        }

        public ConsentUriParams[] newArrayOf(int size) {
            return new ConsentUriParams[size];
        }
    };
    private String challengeUri;
    private JSONObject consentData;
    private boolean showConsent;
    private boolean showOneTouch;
    private String secureIdToken;

    /**
     * Sets only the token and URI; both flags stay false and consentData stays null.
     */
    private ConsentUriParams(String secureIdToken, String challengeUri) {
        this.secureIdToken = secureIdToken;
        this.challengeUri = challengeUri;
    }

    public ConsentUriParams(Parcel in) {
        boolean showOneTouch = false;
        this.showConsent = in.readByte() != 0;
        if (in.readByte() != 0) {
            showOneTouch = true;
        }
        this.showOneTouch = showOneTouch;
        this.secureIdToken = in.readString();
        this.challengeUri = in.readString();
        // If the text cannot be parsed, the error is reported and an empty JSON object is used
        // instead, so reading does not fail.
        try {
            this.consentData = new JSONObject(in.readString());
        } catch (JSONException e) {
            Validate.reportError();
            this.consentData = new JSONObject();
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: two flag bytes, then token, URI and JSON text.
        dest.writeByte(this.showConsent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showOneTouch ? (byte) 1 : (byte) 0);
        dest.writeString(this.secureIdToken);
        dest.writeString(this.challengeUri);
        dest.writeString(this.consentData.toString());
    }
}
