/*
 * Holds the destination of a two factor OTP challenge and carries it through an Android Parcel as
 * one string after the superclass data.
 */
package com.paypal.android.foundation.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.auth.model.TwoFaOtpChallenge;
import com.paypal.android.foundation.presentation.views.ChallengeParams;

/**
 * Challenge parameters for the two factor authentication OTP challenge
 */
public class TwoFaOtpChallengeParams extends ChallengeParams<TwoFaOtpChallenge> {

    private String target;

    /**
     * Instantiates a certain type of ChallengeParams.
     *
     * @param challenge                 the challenge for which parameters are sought.
     */
    public TwoFaOtpChallengeParams(TwoFaOtpChallenge challenge) {
        super(challenge);
        // The target is read through the challenge's target challenge, so that object must be
        // present when this constructor runs.
        target = challenge.getTargetChallenge().getTarget();
    }

    public TwoFaOtpChallengeParams(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only one string is written; readFromParcel must read it at the same position, right
        // after the superclass data. A null target is written and read back as null.
        dest.writeString(target);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        target = source.readString();
    }

    /**
     * Android looks up this public static field when unparceling; newArray returns an array whose
     * entries are all null.
     */
    public static final Parcelable.Creator<TwoFaOtpChallengeParams> CREATOR = new Parcelable.Creator<TwoFaOtpChallengeParams>() {
        @Override
        public TwoFaOtpChallengeParams createFromParcel(Parcel source) {
            return newInstance(source);
        }

        @Override
        public TwoFaOtpChallengeParams[] newArray(int size) {
            return newArrayInstance(size);
        }

        public TwoFaOtpChallengeParams newInstance(Parcel source){
            return new TwoFaOtpChallengeParams(source);
        }

        public TwoFaOtpChallengeParams[] newArrayInstance(int size){
            return new TwoFaOtpChallengeParams[size];
        }
    };

    public String getTarget() {
        return target;
    }
}
