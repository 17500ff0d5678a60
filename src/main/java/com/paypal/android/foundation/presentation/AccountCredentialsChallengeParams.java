package com.paypal.android.foundation.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.auth.AccountCredentials;
import com.paypal.android.foundation.auth.graphQL.model.input.TrustedBeneficiary;
import com.paypal.android.foundation.auth.model.AccountCredentialsChallenge;
import com.paypal.android.foundation.auth.model.SCAStepUpChallenge;
import com.paypal.android.foundation.presentation.views.ChallengeParams;

/**
 * Carries the account-credentials challenge into a Parcel; every field written by writeToParcel
 * must be read back in readFromParcel in the same order.
 */
public class AccountCredentialsChallengeParams extends ChallengeParams<AccountCredentialsChallenge> {
    private boolean enabled;
    private boolean mediaItemFlag;
    boolean isStepUp;
    private boolean firstFlag;
    private String challengeId;
    private boolean secondFlag;
    private String extra;
    private AccountCredentials.CredentialsType credentialsType;
    boolean stepUpRequired;
    private TrustedBeneficiary beneficiary;
    public static final Parcelable.Creator<AccountCredentialsChallengeParams> CREATOR = new Parcelable.Creator<AccountCredentialsChallengeParams>() {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public AccountCredentialsChallengeParams createFromParcel(Parcel source) {
            return newInstance(source);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public AccountCredentialsChallengeParams[] newArray(int size) {
            return newArrayInstance(size);
        }

        public AccountCredentialsChallengeParams newInstance(Parcel source) {
            return new AccountCredentialsChallengeParams(source);
        }

        public AccountCredentialsChallengeParams[] newArrayInstance(int size) {
            return new AccountCredentialsChallengeParams[size];
        }
    };

    /**
     * Leaves extra and credentialsType null; getExtra and getCredentialsType then return null.
     */
    public AccountCredentialsChallengeParams(AccountCredentialsChallenge challenge, boolean enabled, boolean secondFlag) {
        this(challenge, enabled, secondFlag, null, null);
    }

    /**
     * The enabled argument is stored in firstFlag; the enabled field changes only through
     * setEnabled or readFromParcel.
     */
    public AccountCredentialsChallengeParams(AccountCredentialsChallenge challenge, boolean enabled, boolean secondFlag, String extra, AccountCredentials.CredentialsType credentialsType) {
        super(challenge);
        this.mediaItemFlag = challenge.isMediaItemFlag();
        this.firstFlag = enabled;
        this.challengeId = challenge.getChallengeId();
        this.secondFlag = secondFlag;
        this.extra = extra;
        this.isStepUp = challenge instanceof SCAStepUpChallenge;
        // The cast runs only when isStepUp is true, so a challenge of any other type cannot throw
        // ClassCastException here.
        boolean isScaStepUpChallenge = this.isStepUp && ((SCAStepUpChallenge)challenge).isStepUpRequired();
        this.stepUpRequired = isScaStepUpChallenge;
        // The beneficiary is taken only when a step-up is required; otherwise it is null.
        this.beneficiary = isScaStepUpChallenge ? ((SCAStepUpChallenge)challenge).getTrustedBeneficiary() : null;
        this.credentialsType = credentialsType;
    }

    public AccountCredentialsChallengeParams(Parcel source) {
        super(source);
    }

    /**
     * The order here fixes the wire layout. Booleans go out as one byte each (1 or 0), and the two
     * strings sit between them, so reordering or inserting a field breaks readFromParcel. The
     * credentials type and the beneficiary follow last, as Serializable values that may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.firstFlag ? (byte)1 : 0);
        dest.writeByte(this.mediaItemFlag ? (byte)1 : 0);
        dest.writeByte(this.secondFlag ? (byte)1 : 0);
        dest.writeByte(this.enabled ? (byte)1 : 0);
        dest.writeString(this.challengeId);
        dest.writeByte(this.isStepUp ? (byte)1 : 0);
        dest.writeString(this.extra);
        dest.writeByte(this.stepUpRequired ? (byte)1 : 0);
        dest.writeSerializable(this.credentialsType);
        dest.writeSerializable(this.beneficiary);
    }

    /**
     * Reads back the layout written by writeToParcel, step for step. Any nonzero byte counts as
     * true; a string written as null reads back as null.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.firstFlag = source.readByte() != 0;
        this.mediaItemFlag = source.readByte() != 0;
        this.secondFlag = source.readByte() != 0;
        this.enabled = source.readByte() != 0;
        this.challengeId = source.readString();
        this.isStepUp = source.readByte() != 0;
        this.extra = source.readString();
        this.stepUpRequired = source.readByte() != 0;
        this.credentialsType = (AccountCredentials.CredentialsType) source.readSerializable();
        this.beneficiary = (TrustedBeneficiary) source.readSerializable();
    }

    public TrustedBeneficiary getBeneficiary() {
        return this.beneficiary;
    }

    public boolean isSecondFlag() {
        return this.secondFlag;
    }

    public boolean isStepUpRequired() {
        return this.stepUpRequired;
    }

    public String getExtra() {
        return this.extra;
    }

    public boolean isFirstFlag() {
        return this.firstFlag;
    }

    public String getChallengeId() {
        return this.challengeId;
    }

    public boolean isMediaItemFlag() {
        return this.mediaItemFlag;
    }

    public AccountCredentials.CredentialsType getCredentialsType() {
        return this.credentialsType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isStepUp() {
        return this.isStepUp;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
