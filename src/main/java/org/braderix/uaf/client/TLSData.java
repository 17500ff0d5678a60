/*
 * Carries four TLS session description strings as a Parcelable. A new instance starts with every
 * field set to the literal "None", while one rebuilt through CREATOR takes whatever four strings
 * were written, in the order sessionId, cipherSuite, keyExchange, signature.
 */
package org.braderix.uaf.client;

import android.os.Parcel;
import android.os.Parcelable;

public class TLSData implements Parcelable {

    public String sessionId;
    public String cipherSuite;
    public String keyExchange;
    public String signature;


    /**
     * Every field gets the text "None" instead of null, so a default instance always writes four
     * non-null strings.
     */
    public TLSData()
    {

        sessionId = "None";
        cipherSuite = "None";
        keyExchange = "None";
        signature = "None";

    }
    /**
     * The read order must match writeToParcel field for field, since all four values are untyped
     * strings.
     */
    private TLSData(Parcel in) {
        sessionId =in.readString();
        cipherSuite = in.readString();
        keyExchange = in.readString();
        signature = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(cipherSuite);
        dest.writeString(keyExchange);
        dest.writeString(signature);

    }

    public static final Parcelable.Creator<TLSData> CREATOR = new Parcelable.Creator<TLSData>() {
        public TLSData createFromParcel(Parcel in) {
            return new TLSData(in);
        }

        public TLSData[] newArray(int size) {
            return new TLSData[size];
        }
    };
}
