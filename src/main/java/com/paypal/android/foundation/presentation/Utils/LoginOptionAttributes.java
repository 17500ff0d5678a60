/*
 * Holds five flags for one login method (password login, visible, configured, token required,
 * shown) and carries them through an Android parcel. The type constructor picks a setup routine.
 * Several flags are read from the AppConfig singleton at construction, so they reflect the
 * settings at that moment. The Parcel constructor and writeToParcel must keep the same five-byte
 * order.
 */
package com.paypal.android.foundation.presentation.Utils;

import android.os.Parcel;
import android.os.Parcelable;

import common.AppConfig;
import common.LoginType;

public class LoginOptionAttributes implements Parcelable {
    public static final Parcelable.Creator<LoginOptionAttributes> CREATOR = new Parcelable.Creator<LoginOptionAttributes>() {
        @Override
        public LoginOptionAttributes createFromParcel(Parcel in) {
            return newInstance(in);
        }

        @Override
        public LoginOptionAttributes[] newArray(int size) {
            return newArrayOf(size);
        }

        public LoginOptionAttributes newInstance(Parcel in) {
            return new LoginOptionAttributes(in);
        }

        public LoginOptionAttributes[] newArrayOf(int size) {
            return new LoginOptionAttributes[size];
        }
    };
    private boolean passwordLogin;
    private boolean visible;
    private boolean configured;
    private boolean tokenRequired;
    private boolean showOption;

    /**
     * Each listed type fills all five flags. Any other type takes the default branch and leaves
     * every flag false. A null type makes the switch throw NullPointerException.
     */
    public LoginOptionAttributes(LoginType type) {
        switch (type) {
            case EMAIL_PASSWORD_LOGIN_TYPE:
                setupEmail();
                return;
            case PHONE_PASSWORD_LOGIN_TYPE:
                setupPhone();
                return;
            case PIN_LOGIN_TYPE:
                setupPin();
                return;
            case FINGERPRINT_LOGIN_TYPE:
                setupFingerprint();
                return;
            default:
                return;
        }
    }
    
    /**
     * Runs the type setup first and then overwrites two flags. For example, PIN with tokenRequired
     * TRUE ends up requiring a token despite setupPin. Both Boolean arguments are unboxed, so a
     * null one throws NullPointerException.
     */
    public LoginOptionAttributes(LoginType type, Boolean tokenRequired, Boolean showOption) {
        this(type);
        this.tokenRequired = tokenRequired;
        this.showOption = showOption;
    }

    /**
     * PIN is a password login that never needs a token; configured follows whether login settings
     * are enabled.
     */
    private void setupPin() {
        this.visible = true;
        this.passwordLogin = true;
        this.tokenRequired = false;
        this.configured = AppConfig.getInstance().getLoginSettings().isEnabled();
        this.showOption = true;
    }

    private void setupPhone() {
        this.visible = true;
        this.passwordLogin = false;
        this.configured = AppConfig.getInstance().getLoginSettings().isEnabled();
        this.tokenRequired = true;
        this.showOption = true;
    }

    /**
     * Email differs from phone only in passwordLogin, which follows the one-touch setting instead
     * of being false.
     */
    private void setupEmail() {
        this.visible = true;
        this.passwordLogin = AppConfig.getInstance().getOneTouchSettings().isEnabled();
        this.configured = AppConfig.getInstance().getLoginSettings().isEnabled();
        this.tokenRequired = true;
        this.showOption = true;
    }

    /**
     * Unlike the other types, fingerprint counts as configured whatever the login settings say.
     */
    private void setupFingerprint() {
        this.visible = true;
        this.passwordLogin = AppConfig.getInstance().getOneTouchSettings().isEnabled();
        this.configured = true;
        this.tokenRequired = true;
        this.showOption = true;
    }

    /**
     * Reads in the order writeToParcel writes; any nonzero byte counts as true.
     */
    private LoginOptionAttributes(Parcel in) {
        boolean configured = false;
        this.passwordLogin = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.showOption = in.readByte() != 0;
        this.tokenRequired = in.readByte() != 0;
        if (in.readByte() != 0) {
            configured = true;
        }
        this.configured = configured;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes one byte per flag, 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.passwordLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showOption ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tokenRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.configured ? (byte) 1 : (byte) 0);
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isConfigured() {
        return this.configured;
    }

    public boolean isTokenRequired() {
        return this.tokenRequired;
    }

    public boolean isPasswordLogin() {
        return this.passwordLogin;
    }

    public boolean isShowOption() {
        return this.showOption;
    }
}
