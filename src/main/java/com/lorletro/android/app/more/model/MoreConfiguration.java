/*
 * Immutable, serializable set of settings for the more section: a UserConfiguration carrying
 * notification and sound flags, plus seven booleans covering proof request state, biometric
 * availability and enablement, long-lived sessions, federated identity and one-identity
 * onboarding. Every value is fixed at construction.
 */
package com.lorletro.android.app.more.model;

import java.io.Serializable;

public class MoreConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UserConfiguration implements Serializable, which this field needs for the whole object to be
     * serialized.
     */
    private final UserConfiguration userConfiguration;

    private final boolean proofRequestActive;

    private final boolean proofRequestUploadPending;

    /**
     * Kept separate from biometricEnabled so the pair can express a capability that is present but
     * switched off.
     */
    private final boolean biometricAvailable;

    private final boolean biometricEnabled;

    private final boolean longLivedSessionEnabled;

    private final boolean federatedIdentityAccount;

    private final boolean oneIdentityOnboardingEnabled;

    /**
     * Seven boolean parameters sit next to each other and the compiler cannot catch two of them
     * being swapped, so call sites must keep this exact order.
     */
    public MoreConfiguration(UserConfiguration userConfiguration,
                             boolean proofRequestActive,
                             boolean proofRequestUploadPending,
                             boolean biometricAvailable,
                             boolean biometricEnabled,
                             boolean longLivedSessionEnabled,
                             boolean federatedIdentityAccount,
                             boolean oneIdentityOnboardingEnabled) {
        this.userConfiguration = userConfiguration;
        this.proofRequestActive = proofRequestActive;
        this.proofRequestUploadPending = proofRequestUploadPending;
        this.biometricAvailable = biometricAvailable;
        this.biometricEnabled = biometricEnabled;
        this.longLivedSessionEnabled = longLivedSessionEnabled;
        this.federatedIdentityAccount = federatedIdentityAccount;
        this.oneIdentityOnboardingEnabled = oneIdentityOnboardingEnabled;
    }

    public UserConfiguration getUserConfiguration() {
        return userConfiguration;
    }

    public boolean isBiometricAvailable() {
        return biometricAvailable;
    }

    public boolean isBiometricEnabled() {
        return biometricEnabled;
    }

    public boolean isFederatedIdentityAccount() {
        return federatedIdentityAccount;
    }

    public boolean isLongLivedSessionEnabled() {
        return this.longLivedSessionEnabled;
    }

    public boolean isOneIdentityOnboardingEnabled() {
        return oneIdentityOnboardingEnabled;
    }

    public boolean isProofRequestActive() {
        return proofRequestActive;
    }

    public boolean isProofRequestUploadPending() {
        return proofRequestUploadPending;
    }
}
