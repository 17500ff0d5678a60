/*
 * Base for parcelable challenge parameters. It keeps the challenge it was built from and that
 * challenge's failure message, but only the failure message goes into a Parcel. Rebuilding from a
 * Parcel runs readFromParcel from the constructor, so subclasses read their own fields there after
 * calling super.readFromParcel.
 */
package com.paypal.android.foundation.presentation.views;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.message.FailureMessage;
import com.paypal.android.foundation.core.model.Challenge;

import internal.Diagnostics;

public abstract class ChallengeParams<T extends Challenge> implements Parcelable {

    public static final String KEY_CHALLENGE_PARAMS = "challengeParams";
    public static final String KEY_CHALLENGE_PARAMS_BUNDLE ="challengeParamsBundle";
    private FailureMessage failureMessage;
    protected T challenge;

    public ChallengeParams(T challenge) {
        Diagnostics.checkChallenge(challenge);
        this.challenge = challenge;
        failureMessage = challenge.getFailureMessage();
    }

    /**
     * The challenge itself is never written, so it is null on instances rebuilt this way.
     */
    public ChallengeParams(Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(failureMessage, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        failureMessage = source.readParcelable(FailureMessage.class.getClassLoader());
    }

    public FailureMessage getFailureMessage() {
        return failureMessage;
    }

    public void clearFailureMessage() {
        failureMessage = null;
    }
}
