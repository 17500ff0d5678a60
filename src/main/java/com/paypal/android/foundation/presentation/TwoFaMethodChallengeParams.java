/*
 * Collects the OTP targets offered by a two factor challenge and carries them through an Android
 * Parcel. The challenge constructor filters the challenge's methods into a list, writeToParcel
 * appends that list after the superclass data, and readFromParcel rebuilds it with the target
 * type's own CREATOR.
 */
package com.paypal.android.foundation.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.auth.model.TwoFaMethod;
import com.paypal.android.foundation.auth.model.TwoFaMethodChallenge;
import com.paypal.android.foundation.auth.model.TwoFaOtpTarget;
import com.paypal.android.foundation.presentation.views.ChallengeParams;

import java.util.ArrayList;
import java.util.List;

import common.Logging;

/**
 * Challenge parameters for the two factor authentication challenge
 */
public class TwoFaMethodChallengeParams extends ChallengeParams<TwoFaMethodChallenge> {

    private List<TwoFaOtpTarget> otpTargets;

    /**
     * Instantiates a certain type of ChallengeParams.
     *
     * @param challenge                 the challenge for which parameters are sought.
     */
    public TwoFaMethodChallengeParams(TwoFaMethodChallenge challenge) {
        super(challenge);

        otpTargets = new ArrayList<>();

        // Only TwoFaOtpTarget methods are kept; any other method is logged and dropped. For
        // methods [target A, other B, target C] the list becomes [A, C] with one log line, and a
        // challenge with no methods leaves an empty list.
        for (TwoFaMethod method : challenge.getMethods()) {
            if (method instanceof TwoFaOtpTarget) {
                otpTargets.add((TwoFaOtpTarget) method);
            } else {
                Logging.LOGGER.log("UnSupported TwoFaMethod");
            }
        }
    }

    TwoFaMethodChallengeParams(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count followed by each element, the layout
        // readTypedList expects.
        dest.writeTypedList(otpTargets);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // readTypedList fills a list it is given instead of returning one, so a new list is
        // supplied here.
        otpTargets = new ArrayList<TwoFaOtpTarget>();
        source.readTypedList(otpTargets, TwoFaOtpTarget.CREATOR);
    }

    public static final Parcelable.Creator<TwoFaMethodChallengeParams> CREATOR = new Parcelable.Creator<TwoFaMethodChallengeParams>() {
        @Override
        public TwoFaMethodChallengeParams createFromParcel(Parcel source) {
            return newInstance(source);
        }

        @Override
        public TwoFaMethodChallengeParams[] newArray(int size) {
            return newArrayInstance(size);
        }

        public TwoFaMethodChallengeParams newInstance(Parcel source){
            return new TwoFaMethodChallengeParams(source);
        }

        public TwoFaMethodChallengeParams[] newArrayInstance(int size){
            return new TwoFaMethodChallengeParams[size];
        }
    };

    /**
     * Returns the internal list itself, so changes made by a caller show up in this object and in
     * what it later writes to a Parcel.
     */
    public List<TwoFaOtpTarget> getOtpTargets() {
        return otpTargets;
    }
}
