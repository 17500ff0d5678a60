/*
 * Display state for the more section: whether an upload-documents menu entry and badge are
 * visible, the same biometric, session, identity and onboarding flags that MoreConfiguration has,
 * and notification and sound toggles. Unlike the other models here it is not Serializable. Only
 * the notification and sound flags can change after construction, through their setters.
 */
package com.lorletro.android.app.more.model;

public class MoreViewModel {

    private final boolean uploadDocumentsMenuVisible;

    private final boolean uploadDocumentsBadgeVisible;

    /**
     * Not final, unlike most other flags, so setNotificationEnabled can update it in place without
     * rebuilding the model.
     */
    private boolean notificationEnabled;

    private boolean soundEnabled;

    private final boolean biometricAvailable;

    private final boolean biometricEnabled;

    private final boolean longLivedSessionEnabled;

    private final boolean federatedIdentityAccount;

    private final boolean oneIdentityOnboardingEnabled;

    /**
     * Takes nine booleans in a row, in an order that differs from MoreConfiguration's constructor:
     * the two upload flags and the notification and sound flags come first. Each argument must be
     * matched by name, not by position.
     */
    public MoreViewModel(boolean uploadDocumentsMenuVisible,
                         boolean uploadDocumentsBadgeVisible,
                         boolean notificationEnabled,
                         boolean soundEnabled,
                         boolean biometricAvailable,
                         boolean biometricEnabled,
                         boolean longLivedSessionEnabled,
                         boolean federatedIdentityAccount,
                         boolean oneIdentityOnboardingEnabled) {
        this.uploadDocumentsMenuVisible = uploadDocumentsMenuVisible;
        this.uploadDocumentsBadgeVisible = uploadDocumentsBadgeVisible;
        this.notificationEnabled = notificationEnabled;
        this.soundEnabled = soundEnabled;
        this.biometricAvailable = biometricAvailable;
        this.biometricEnabled = biometricEnabled;
        this.longLivedSessionEnabled = longLivedSessionEnabled;
        this.federatedIdentityAccount = federatedIdentityAccount;
        this.oneIdentityOnboardingEnabled = oneIdentityOnboardingEnabled;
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

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public boolean isOneIdentityOnboardingEnabled() {
        return oneIdentityOnboardingEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isUploadDocumentsBadgeVisible() {
        return uploadDocumentsBadgeVisible;
    }

    public boolean isUploadDocumentsMenuVisible() {
        return uploadDocumentsMenuVisible;
    }

    /**
     * Changes only this view model; nothing here writes the value back to a UserConfiguration.
     */
    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }
}
