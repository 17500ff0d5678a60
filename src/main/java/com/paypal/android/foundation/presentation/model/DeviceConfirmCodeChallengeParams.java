/*
 * Extends the shared challenge parameters with the phone number from a device confirmation code
 * challenge, so the number travels with the challenge through a parcel. Superclass data is written
 * and read first, then the phone number as a nested Parcelable.
 */
package com.paypal.android.foundation.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.auth.model.DeviceConfirmCodeChallenge;
import com.paypal.android.foundation.core.model.Challenge;
import com.paypal.android.foundation.presentation.views.ChallengeParams;

public class DeviceConfirmCodeChallengeParams extends ChallengeParams<Challenge> {
    public static final Creator CREATOR = new Creator() {

        public DeviceConfirmCodeChallengeParams createFromParcel(Parcel in) {
            return newInstance(in);
        }

        public DeviceConfirmCodeChallengeParams[] newArray(int size) {
            return newArrayOf(size);
        }

        public DeviceConfirmCodeChallengeParams newInstance(Parcel in) {
            return new DeviceConfirmCodeChallengeParams(in);
        }

        public DeviceConfirmCodeChallengeParams[] newArrayOf(int size) {
            return new DeviceConfirmCodeChallengeParams[size];
        }
    };
    private PhoneNumber mPhoneNumber;

    public DeviceConfirmCodeChallengeParams(DeviceConfirmCodeChallenge challenge) {
        super(challenge);
        // Builds the number from the challenge's number and calling code. The PhoneNumber setters
        // reject a null or non-digit value.
        this.mPhoneNumber = new PhoneNumber(challenge.getPhoneNumber(), challenge.getCountryCallingCode());
    }

    public DeviceConfirmCodeChallengeParams(Parcel in) {
        super(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.mPhoneNumber, 0);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads superclass data before the phone number, mirroring writeToParcel, which appends
        // the number last.
        super.readFromParcel(in);
        this.mPhoneNumber = (PhoneNumber) in.readParcelable(PhoneNumber.class.getClassLoader());
    }

    public PhoneNumber getPhoneNumber() {
        return this.mPhoneNumber;
    }
}
