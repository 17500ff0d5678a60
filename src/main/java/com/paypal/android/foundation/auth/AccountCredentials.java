/*
 * Holds one set of sign-in credentials for an account in a flat bag of nullable strings plus a
 * CredentialType tag, where the tag decides which fields matter. Static factories check their
 * arguments with Checks, fill only the fields for one type and set the tag; several generic fields
 * (identifier, secondaryValue, tertiaryValue) carry different meanings depending on the type.
 * isComplete and toString switch on the tag to check or print just the relevant fields. The object
 * crosses Android process or component boundaries as a Parcelable, with writeToParcel and CREATOR
 * sharing one fixed field order that the package-private static setters help rebuild.
 */
package com.paypal.android.foundation.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

import com.paypal.android.foundation.core.model.PhoneNumberValidator;

import util.Checks;
import util.Masker;

/**
 * Credentials used to authenticate an account, one kind per {@link CredentialType}.
 */
public class AccountCredentials implements Parcelable {
    /**
     * Set by every factory; the copy constructor and the parcel reader copy it. Only the protected
     * no-argument constructor leaves it null, and isComplete, toString and writeToParcel all
     * dereference it.
     */
    private CredentialType type;
    private String country;
    private String phone;
    private String password;
    private String biometricMessage;
    private String biometricCredential;
    private String partnerCredential;
    private String partnerName;
    private String partnerOtp;
    /**
     * Shared slot: the email for EMAIL_PASSWORD, the username for USERNAME and the access token
     * for OTP, so its meaning depends on type.
     */
    private String identifier;
    /**
     * Shared slot: the username for OTP, the request purpose for AUTHCODE and the payload for
     * DEVICEAUTH_BIOMETRIC.
     */
    private String secondaryValue;
    private String bindToken;
    private String deviceAuthKey;
    private String deviceAuthExtra;
    private String authCode;
    private String otp;
    /**
     * Only forAuthCode fills this, with the client id argument.
     */
    private String tertiaryValue;
    private String passkeyRequest;
    private String pin;

    /**
     * The type of credential
     */
    public enum CredentialType {
        /**
         * writeToParcel stores a constant's ordinal and CREATOR maps it back by position, so
         * reordering or inserting constants changes how existing parcels decode.
         */
        EMAIL_PASSWORD,
        PHONE_PIN,
        PHONE_PASSWORD,
        FIDO_BIOMETRIC,
        PARTNER_PIN,
        NATIVE_BIOMETRIC,
        USERNAME,
        DEVICEAUTH_BIOMETRIC,
        AUTHCODE,
        PASSKEY,
        OTP
    }

    /**
     * Builds a fresh PhoneNumberValidator on each call and passes null as the second argument to
     * isValid; isComplete uses this for PHONE_PASSWORD.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        return new PhoneNumberValidator().isValid(phoneNumber, null);
    }

    /**
     * Default constructor
     */
    protected AccountCredentials() {
    }

    /**
     * Copy constructor.
     *
     * @param credentials must not be null
     */
    public AccountCredentials(AccountCredentials credentials) {
        // Copies all 19 fields through their getters, so the copy is equal to the source under
        // equals and hashCode; the strings are shared, not duplicated.
        Checks.requireNonNull(credentials);

        this.biometricMessage = credentials.getBiometricMessage();
        this.biometricCredential = credentials.getBiometricCredential();
        this.partnerCredential = credentials.getPartnerCredential();
        this.partnerName = credentials.getPartnerName();
        this.partnerOtp = credentials.getPartnerOtp();
        this.password = credentials.getPassword();
        this.phone = credentials.getPhone();
        this.pin = credentials.getPin();

        this.type = credentials.getType();
        this.bindToken = credentials.getBindToken();
        this.identifier = credentials.getIdentifier();
        this.country = credentials.getCountry();
        this.secondaryValue = credentials.getSecondaryValue();
        this.deviceAuthKey = credentials.getDeviceAuthKey();
        this.deviceAuthExtra = credentials.getDeviceAuthExtra();
        this.authCode = credentials.getAuthCode();
        this.tertiaryValue = credentials.getTertiaryValue();
        this.passkeyRequest = credentials.getPasskeyRequest();
        this.otp = credentials.getOtp();
    }

    /**
     * Creates new credentials with the identifier and phone of the given ones and the given password.
     * The type is PHONE_PASSWORD when a phone is present, EMAIL_PASSWORD otherwise.
     */
    public static AccountCredentials withPassword(AccountCredentials credentials, String password) {
        // Keeps only identifier and phone from the source; every other field of the source,
        // including its type, is dropped and replaced by the new password.
        Checks.requireNonNull(credentials);
        Checks.requireNonEmpty(password);
        AccountCredentials returnCredentials = new AccountCredentials();

        returnCredentials.identifier = credentials.identifier; // immutable string
        returnCredentials.phone = credentials.phone; // immutable string
        returnCredentials.password = password; // immutable string
        // The tag follows phone alone: a source built by forPhone("5551234") gives PHONE_PASSWORD,
        // while one from forUsername("a@b") has a null phone and gives EMAIL_PASSWORD. A non-null
        // but empty phone still selects PHONE_PASSWORD.
        returnCredentials.type = (returnCredentials.phone != null) ? CredentialType.PHONE_PASSWORD : CredentialType.EMAIL_PASSWORD;

        return returnCredentials;
    }

    /**
     * All three arguments pass through Checks.requireNonEmpty before any object is built, so a
     * failing check leaves nothing half-made.
     */
    public static AccountCredentials forOtp(String accessToken, String otp, String username) {
        Checks.requireNonEmpty(accessToken);
        Checks.requireNonEmpty(otp);
        Checks.requireNonEmpty(username);

        AccountCredentials credentials = new AccountCredentials();
        // The access token goes into identifier and the username into secondaryValue, which is the
        // pair isOtpComplete and toString read back.
        credentials.identifier = accessToken;
        credentials.otp = otp;
        credentials.secondaryValue = username;
        credentials.type = CredentialType.OTP;
        return credentials;
    }

    /**
     * Three inputs map to three slots: authCode to its own field, requestPurpose to secondaryValue
     * and the client id to tertiaryValue. isComplete has no AUTHCODE case, so these credentials
     * report incomplete.
     */
    public static AccountCredentials forAuthCode(String authCode, String requestPurpose, String paypalClientId) {
        Checks.requireNonEmpty(authCode);
        Checks.requireNonEmpty(paypalClientId);
        Checks.requireNonEmpty(requestPurpose);

        AccountCredentials accountCredentials = new AccountCredentials();
        accountCredentials.secondaryValue = requestPurpose;
        accountCredentials.authCode = authCode;
        accountCredentials.tertiaryValue = paypalClientId;
        accountCredentials.type = CredentialType.AUTHCODE;
        return accountCredentials;
    }

    /**
     * NOTE: The returned value may not be valid depending on the state of the object
     * used to create it.
     */
    public static AccountCredentials forUsername(String username) {
        // Only type and identifier are set; isComplete has no USERNAME case, so the result reports
        // false from isComplete.
        Checks.requireNonEmpty(username);
        AccountCredentials returnCredentials = new AccountCredentials();
        returnCredentials.type = CredentialType.USERNAME;
        returnCredentials.identifier = username; // immutable string
        return returnCredentials;
    }

    public static AccountCredentials forEmailPassword(String email, String password) {
        Checks.requireNonEmpty(email);
        Checks.requireNonEmpty(password);

        AccountCredentials returnCredentials = new AccountCredentials();
        returnCredentials.type = CredentialType.EMAIL_PASSWORD;
        returnCredentials.identifier = email; // immutable string
        returnCredentials.password = password; // immutable string

        return returnCredentials;
    }

    /**
     * NOTE: The returned value may not be valid depending on the state of the object
     * used to create it.
     */
    public static AccountCredentials forPhone(String phone) {
        Checks.requireNonEmpty(phone);
        AccountCredentials returnCredentials = new AccountCredentials();
        // Uses the same USERNAME tag as forUsername, but stores the value in phone and leaves
        // identifier null, so callers reading identifier for USERNAME get null here.
        returnCredentials.type = CredentialType.USERNAME;
        returnCredentials.phone = phone; // immutable string
        return returnCredentials;
    }

    /**
     * This method does not validate the correctness of the phone
     */
    public static AccountCredentials forPhonePassword(String phoneNumber, String password) {
        Checks.requireNonEmpty(phoneNumber);
        Checks.requireNonEmpty(password);

        AccountCredentials returnCredentials = new AccountCredentials();
        returnCredentials.type = CredentialType.PHONE_PASSWORD;
        returnCredentials.phone = phoneNumber; // immutable string
        returnCredentials.password = password; // immutable string

        return returnCredentials;
    }

    /**
     * All three values are required non-empty here, which matches the three fields
     * isPhonePinComplete later checks.
     */
    public static AccountCredentials forPhonePin(String countryCode, String phone, String pin) {
        Checks.requireNonEmpty(countryCode);
        Checks.requireNonEmpty(phone);
        Checks.requireNonEmpty(pin);

        AccountCredentials credentials = new AccountCredentials();
        credentials.type = CredentialType.PHONE_PIN;
        credentials.country = countryCode; // immutable string
        credentials.phone = phone; // immutable string
        credentials.pin = pin; // immutable string
        return credentials;
    }

    /**
     * The checks run in the reverse order of the parameters, so when both are invalid the message
     * is checked first.
     */
    public static AccountCredentials forFidoBiometric(String biometricCredential, String biometricMessage) {
        Checks.requireNonEmpty(biometricMessage);
        Checks.requireNonEmpty(biometricCredential);

        AccountCredentials credentials = new AccountCredentials();
        credentials.type = CredentialType.FIDO_BIOMETRIC;
        credentials.biometricMessage = biometricMessage; // immutable string
        credentials.biometricCredential = biometricCredential; // immutable string
        return credentials;
    }

    /**
     * @param userBindingToken the user binding token
     * @return an AccountCredentials for device biometric authentication
     */
    public static AccountCredentials forNativeBiometric(String userBindingToken) {
        Checks.requireNonEmpty(userBindingToken);
        AccountCredentials credentials = new AccountCredentials();
        credentials.type = CredentialType.NATIVE_BIOMETRIC;
        credentials.bindToken = userBindingToken; // immutable string
        return credentials;
    }

    /**
     * @param key         binding key alias
     * @param payload     the payload
     * @param bindingInfo the binding credentials
     * @return an AccountCredentials for device authentication
     */
    public static AccountCredentials forDeviceAuth(String key, String payload, String bindingInfo) {
        // The payload lands in the shared secondaryValue slot while key and bindingInfo use
        // dedicated fields; isComplete has no DEVICEAUTH_BIOMETRIC case and returns false.
        Checks.requireNonEmpty(key);
        Checks.requireNonEmpty(payload);
        Checks.requireNonEmpty(bindingInfo);
        AccountCredentials credentials = new AccountCredentials();
        credentials.type = CredentialType.DEVICEAUTH_BIOMETRIC;
        credentials.deviceAuthKey = key; // immutable string
        credentials.secondaryValue = payload; // immutable string
        credentials.deviceAuthExtra = bindingInfo; // immutable string
        return credentials;
    }

    /**
     * passkeyRequest is the only field set besides the tag, and isPasskeyComplete checks just that
     * field.
     */
    public static AccountCredentials forPasskey(String passkeyRequest) {
        Checks.requireNonEmpty(passkeyRequest);
        AccountCredentials accountCredentials = new AccountCredentials();
        accountCredentials.type = CredentialType.PASSKEY;
        accountCredentials.passkeyRequest = passkeyRequest;
        return accountCredentials;
    }

    /**
     * Each helper below treats null and zero-length strings the same way, as missing, and requires
     * every listed field.
     */
    private boolean isEmailPasswordComplete() {
        return (identifier != null) && (identifier.length() > 0) &&
                (password != null) && (password.length() > 0);
    }

    /**
     * Requires the three fields forOtp fills: username in secondaryValue, token in identifier, and
     * the otp.
     */
    private boolean isOtpComplete() {
        return (secondaryValue != null) && (secondaryValue.length() > 0) &&
                (identifier != null) && (identifier.length() > 0) &&
                (otp != null) && (otp.length() > 0);
    }

    private boolean isPhonePinComplete() {
        return (country != null) && (country.length() > 0) &&
                (phone != null) && (phone.length() > 0) &&
                (pin != null) && (pin.length() > 0);
    }

    private boolean isFidoBiometricComplete() {
        return (biometricMessage != null) && (biometricMessage.length() > 0) &&
                (biometricCredential != null) && (biometricCredential.length() > 0);
    }

    /**
     * partnerOtp is not required here even though toString prints it for PARTNER_PIN.
     */
    private boolean isPartnerPinComplete() {
        return (partnerCredential != null) && (partnerCredential.length() > 0) &&
                (partnerName != null) && (partnerName.length() > 0);
    }

    /**
     * TextUtils.isEmpty gives the same null-or-empty rule as the hand-written checks above.
     */
    private boolean isNativeBiometricComplete() {
        return !TextUtils.isEmpty(this.bindToken);
    }

    private boolean isPasskeyComplete() {
        return !TextUtils.isEmpty(this.passkeyRequest);
    }

    /**
     * Dispatches on type to one per-type check; the local starts at false so types without a case
     * fall through to false.
     */
    public boolean isComplete() {
        boolean isComplete = false;
        // A null type makes this switch throw NullPointerException rather than return false.
        switch (type) {
            case EMAIL_PASSWORD:
                isComplete = isEmailPasswordComplete();
                break;
            case PHONE_PIN:
                isComplete = isPhonePinComplete();
                break;
            case PHONE_PASSWORD:
                // Only the phone number is tested, through isValidPhoneNumber; the password field
                // is not examined in this branch.
                isComplete = isValidPhoneNumber(phone);
                break;
            case FIDO_BIOMETRIC:
                isComplete = isFidoBiometricComplete();
                break;
            case PARTNER_PIN:
                isComplete = isPartnerPinComplete();
                break;
            case NATIVE_BIOMETRIC:
                isComplete = isNativeBiometricComplete();
                break;
            case PASSKEY:
                isComplete = isPasskeyComplete();
                break;
            case OTP:
                isComplete = isOtpComplete();
                break;
        }
        // USERNAME, DEVICEAUTH_BIOMETRIC and AUTHCODE have no case above and so always return
        // false here.
        return isComplete;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AccountCredentials {");
        // Prints only the fields of the current type; nothing is appended for types without a
        // case, leaving just the braces.
        switch (type) {
            case EMAIL_PASSWORD:
                sb.append("username: ").append(Masker.Text.mask(this.identifier));
                sb.append(", password: ").append(Masker.Text.mask(this.password));
                break;
            case PHONE_PIN:
                // country is appended as is, while phone and pin go through Masker.Text.mask.
                sb.append("country: ").append(country).append(", phone: ").append(Masker.Text.mask(this.phone));
                sb.append(", pin: ").append(Masker.Text.mask(this.pin));
                break;
            case PHONE_PASSWORD:
                // This branch passes identifier, not phone, to the mask, even though the factories
                // for this type fill phone.
                sb.append("phoneNumber: ").append(Masker.Text.mask(this.identifier));
                sb.append(", password: ").append(Masker.Text.mask(this.password));
                break;
            case FIDO_BIOMETRIC:
                sb.append("biometricMessage: ").append(Masker.Text.mask(this.biometricMessage));
                break;
            case PARTNER_PIN:
                // partnerName is appended unmasked; the credential and otp go through the masker.
                sb.append("partnerName: ").append(this.partnerName);
                sb.append(", partnerCredential: ").append(Masker.Text.mask(this.partnerCredential));
                sb.append(", otp: ").append(Masker.Text.mask(this.partnerOtp));
                break;
            case NATIVE_BIOMETRIC:
                sb.append("userBindToken: ").append(Masker.Text.mask(bindToken));
                break;
            case PASSKEY:
                sb.append("passkeyRequest: ").append(Masker.Text.mask(passkeyRequest));
                break;
            // With no break, this case runs on into default, which only breaks, so the output is
            // the same as with a break.
            case OTP:
                sb.append("otp: ").append(Masker.Text.mask(otp));
                sb.append(", publicCredential: ").append(Masker.Text.mask(identifier));
            default:
                break;
        }
        sb.append("}");
        return sb.toString();
    }

    // Parcelable Section
    // The parcel layout has no versioning: new fields can only be added at the end.

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    // Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type goes first as its ordinal; a null type throws NullPointerException here before
        // anything else is written.
        dest.writeInt(type.ordinal());
        // The 18 strings follow in a fixed order that createFromParcel must mirror exactly; a swap
        // would put each value in the wrong field with no error.
        dest.writeString(identifier);
        dest.writeString(password);
        dest.writeString(country);
        dest.writeString(phone);
        dest.writeString(pin);
        dest.writeString(biometricMessage);
        dest.writeString(biometricCredential);
        dest.writeString(partnerCredential);
        dest.writeString(partnerName);
        dest.writeString(partnerOtp);
        dest.writeString(bindToken);
        dest.writeString(deviceAuthKey);
        dest.writeString(secondaryValue);
        dest.writeString(deviceAuthExtra);
        dest.writeString(authCode);
        dest.writeString(tertiaryValue);
        dest.writeString(passkeyRequest);
        dest.writeString(otp);
    }

    // Parcelable
    public static final Creator<AccountCredentials> CREATOR = new Creator<AccountCredentials>() {
        @Override
        public AccountCredentials createFromParcel(Parcel in) {
            // Reads the ordinal first and indexes CredentialType.values() with it; an ordinal
            // beyond the constants throws ArrayIndexOutOfBoundsException. Each following
            // readString fills the field at the same position writeToParcel used.
            AccountCredentials credentials = new AccountCredentials();

            // Fields are read in the same order as writeToParcel writes them.
            setType(credentials, CredentialType.values()[in.readInt()]); // field 0.
            setIdentifier(credentials, in.readString()); // field 1.
            setPassword(credentials, in.readString()); // field 2.
            setCountry(credentials, in.readString()); // field 3.
            setPhone(credentials, in.readString()); // field 4.
            setPin(credentials, in.readString()); // field 5.
            setBiometricMessage(credentials, in.readString()); // field 6.
            setBiometricCredential(credentials, in.readString()); // field 7.
            setPartnerCredential(credentials, in.readString()); // field 8.
            setPartnerName(credentials, in.readString()); // field 9.
            setPartnerOtp(credentials, in.readString()); // field 10.
            setBindToken(credentials, in.readString()); // field 11.
            setDeviceAuthKey(credentials, in.readString()); // field 12.
            setSecondaryValue(credentials, in.readString());//field 13.
            setDeviceAuthExtra(credentials, in.readString());// field 14
            setAuthCode(credentials, in.readString());// field 15
            setTertiaryValue(credentials, in.readString());// field 16
            setPasskeyRequest(credentials, in.readString());//field 17.
            setOtp(credentials, in.readString());// field 18;

            return credentials;
        }

        @Override
        public AccountCredentials[] newArray(int size) {
            // The array comes back with every slot null; the framework fills it.
            return new AccountCredentials[size];
        }
    };

    /**
     * These package-private setters assign fields without any Checks, so they can hold null or
     * empty values that the factories would reject.
     */
    static void setType(AccountCredentials credentials, CredentialType type) {
        credentials.type = type;
    }

    static void setIdentifier(AccountCredentials credentials, String s) {
        credentials.identifier = s;
    }

    static void setPassword(AccountCredentials credentials, String s) {
        credentials.password = s;
    }

    static void setCountry(AccountCredentials credentials, String s) {
        credentials.country = s;
    }

    static void setPhone(AccountCredentials credentials, String s) {
        credentials.phone = s;
    }

    static void setPin(AccountCredentials credentials, String s) {
        credentials.pin = s;
    }

    static void setBiometricMessage(AccountCredentials credentials, String s) {
        credentials.biometricMessage = s;
    }

    static void setBiometricCredential(AccountCredentials credentials, String s) {
        credentials.biometricCredential = s;
    }

    static void setPartnerCredential(AccountCredentials credentials, String s) {
        credentials.partnerCredential = s;
    }

    static void setPartnerName(AccountCredentials credentials, String s) {
        credentials.partnerName = s;
    }

    static void setPartnerOtp(AccountCredentials credentials, String s) {
        credentials.partnerOtp = s;
    }

    static void setBindToken(AccountCredentials credentials, String s) {
        credentials.bindToken = s;
    }

    static void setDeviceAuthKey(AccountCredentials credentials, String s) {
        credentials.deviceAuthKey = s;
    }

    static void setSecondaryValue(AccountCredentials credentials, String s) {
        credentials.secondaryValue = s;
    }

    static void setDeviceAuthExtra(AccountCredentials credentials, String s) {
        credentials.deviceAuthExtra = s;
    }

    static void setAuthCode(AccountCredentials credentials, String s) {
        credentials.authCode = s;
    }

    static void setTertiaryValue(AccountCredentials credentials, String s) {
        credentials.tertiaryValue = s;
    }

    static void setPasskeyRequest(AccountCredentials credentials, String s) {
        credentials.passkeyRequest = s;
    }

    static void setOtp(AccountCredentials credentials, String s) {
        credentials.otp = s;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance short-circuits to true before any field is compared.
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance is never equal to a plain
        // AccountCredentials, even with the same field values.
        if (o != null && AccountCredentials.class == o.getClass()) {
            AccountCredentials that = (AccountCredentials) o;

            // Each comparison below treats two nulls as equal and a null against a non-null as
            // unequal.
            if (this.country != null ? !this.country.equals(that.country) : that.country != null) {
                return false;
            }
            if (this.biometricMessage != null ? !this.biometricMessage.equals(that
                    .biometricMessage) : that.biometricMessage != null) {
                return false;
            }
            if (this.biometricCredential != null ? !this.biometricCredential.equals(that
                    .biometricCredential) : that.biometricCredential != null) {
                return false;
            }
            if (this.partnerCredential != null ? !this.partnerCredential.equals(that
                    .partnerCredential) : that.partnerCredential != null) {
                return false;
            }
            if (this.partnerName != null ? !this.partnerName.equals(that.partnerName) :
                    that.partnerName != null) {
                return false;
            }
            if (this.partnerOtp != null ? !this.partnerOtp.equals(that.partnerOtp) :
                    that.partnerOtp != null) {
                return false;
            }
            if (this.password != null ? !this.password.equals(that.password) : that.password !=
                    null) {
                return false;
            }
            if (this.phone != null ? !this.phone.equals(that.phone) : that.phone != null) {
                return false;
            }
            if (this.pin != null ? !this.pin.equals(that.pin) : that.pin != null) {
                return false;
            }
            // Type is compared by identity, which is enough for enum constants and also matches
            // two nulls.
            if (type != that.type) {
                return false;
            }
            if (this.identifier != null ? !this.identifier.equals(that.identifier) : that
                    .identifier != null) {
                return false;
            }
            if (this.bindToken != null ? !this.bindToken.equals(that.bindToken) :
                    that.bindToken != null) {
                return false;
            }
            if (this.otp != null ? !this.otp.equals(that.otp) :
                    that.otp != null) {
                return false;
            }
            if (this.secondaryValue != null ? !this.secondaryValue.equals(that.secondaryValue)
                    : that.secondaryValue != null) {
                return false;
            }
            if (this.deviceAuthExtra != null ? !this.deviceAuthExtra.equals(that
                    .deviceAuthExtra) : that.deviceAuthExtra != null) {
                return false;
            }
            if (this.deviceAuthKey != null ? !this.deviceAuthKey.equals(that.deviceAuthKey)
                    : that.deviceAuthKey != null) {
                return false;
            }
            if (this.authCode != null ? !this.authCode.equals(that.authCode)
                    : that.authCode != null) {
                return false;
            }
            if (this.tertiaryValue != null ? !this.tertiaryValue.equals(that.tertiaryValue)
                    : that.tertiaryValue != null) {
                return false;
            }
            if (this.passkeyRequest != null ? !this.passkeyRequest.equals(that.passkeyRequest)
                    : that.passkeyRequest != null) {
                return false;
            }
            // All 19 fields matched, the same set that hashCode hashes.
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same 19 fields equals compares, so equal objects always get equal hash codes;
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{country, biometricMessage, biometricCredential,
                partnerCredential, partnerName, partnerOtp, password, phone, pin, type, identifier,
                bindToken, otp, secondaryValue, deviceAuthExtra, deviceAuthKey, authCode,
                tertiaryValue, passkeyRequest});
    }

    public String getBiometricCredential() {
        return biometricCredential;
    }

    public String getPartnerCredential() {
        return partnerCredential;
    }

    public String getCountry() {
        return country;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPasskeyRequest() {
        return passkeyRequest;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBiometricMessage() {
        return biometricMessage;
    }

    public String getDeviceAuthKey() {
        return deviceAuthKey;
    }

    public String getTertiaryValue() {
        return tertiaryValue;
    }

    public String getPassword() {
        return password;
    }

    public String getBindToken() {
        return bindToken;
    }

    public String getDeviceAuthExtra() {
        return deviceAuthExtra;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Null only for instances made by the protected constructor without a later setType.
     */
    public CredentialType getType() {
        return type;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getPartnerOtp() {
        return partnerOtp;
    }

    public String getPin() {
        return pin;
    }

    /**
     * Filled by forPhone, forPhonePassword and forPhonePin, and kept by withPassword.
     */
    public String getPhone() {
        return phone;
    }

    public String getOtp() {
        return otp;
    }
}
