/*
 * Copies four string values from a URI challenge, one of them from its details object, and carries
 * them through an Android Parcel after the superclass data. It also exposes a consumer app context
 * taken from the shared header registry, which is not part of the parceled state.
 */
package com.paypal.android.foundation.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.auth.model.UriChallenge;
import com.paypal.android.foundation.presentation.views.ChallengeParams;

import common.HeaderRegistry;

@Deprecated
public class TwoLaChallengeParams extends ChallengeParams<UriChallenge> {
    private String first;
    private String second;
    private String third;
    private String fourth;

    public TwoLaChallengeParams(UriChallenge challenge) {
        super(challenge);
        this.first = challenge.getFirstValue();
        // The second value comes from the details object, not the challenge itself, so getDetails
        // must return an object here.
        this.second = challenge.getDetails().getSecondValue();
        this.third = challenge.getThirdValue();
        this.fourth = challenge.getFourthValue();
    }

    public TwoLaChallengeParams(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The four strings are written in the order first to fourth and readFromParcel reads them
        // in that same order; changing one side alone moves values between fields.
        dest.writeString(this.first);
        dest.writeString(this.second);
        dest.writeString(this.third);
        dest.writeString(this.fourth);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.first = source.readString();
        this.second = source.readString();
        this.third = source.readString();
        this.fourth = source.readString();
    }

    /**
     * Looked up on each call rather than stored, so the result follows the registry's current
     * headers; the cast succeeds only when the stored value is a String or null.
     */
    public String getConsumerAppContext() {
        return (String)HeaderRegistry.getInstance().getHeaders().get("X-PayPal-ConsumerApp-Context");
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    public String getThird() {
        return this.third;
    }

    public String getFourth() {
        return this.fourth;
    }

    public static final Parcelable.Creator<TwoLaChallengeParams> CREATOR = new Parcelable.Creator<TwoLaChallengeParams>() {
        @Override
        public TwoLaChallengeParams createFromParcel(Parcel source) {
            return newInstance(source);
        }

        @Override
        public TwoLaChallengeParams[] newArray(int size) {
            return newArrayInstance(size);
        }

        public TwoLaChallengeParams newInstance(Parcel source){
            return new TwoLaChallengeParams(source);
        }

        public TwoLaChallengeParams[] newArrayInstance(int size){
            return new TwoLaChallengeParams[size];
        }
    };
}
