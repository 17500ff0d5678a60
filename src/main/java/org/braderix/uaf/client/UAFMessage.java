/*
 * Wraps a request string and a response string as a Parcelable. Both fields start as null.
 * writeToParcel writes request then response, and the private Parcel constructor reads them back
 * in that order.
 */
package org.braderix.uaf.client;

import android.os.Parcel;
import android.os.Parcelable;

public class UAFMessage implements Parcelable {
    public String uafRequest = null;
    public String uafResponse = null;


    public UAFMessage() {

    }

    /**
     * The request is read first and the response second, which mirrors the write order; swapping
     * either side would exchange the two values.
     */
    private UAFMessage(Parcel in) {

        uafRequest = in.readString();
        uafResponse = in.readString();


    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(uafRequest);
        dest.writeString(uafResponse);


    }


    public static final Parcelable.Creator<UAFMessage> CREATOR = new Parcelable.Creator<UAFMessage>() {
        public UAFMessage createFromParcel(Parcel in) {
            return new UAFMessage(in);
        }

        public UAFMessage[] newArray(int size) {
            return new UAFMessage[size];
        }
    };
}
