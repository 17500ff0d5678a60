/*
 * A mutable record of one payment source within a funding option: account and card details,
 * currency and issuing country codes, a PaymentSourceProfile and a FormFieldHelper. Each field has
 * one setter and one getter, is-prefixed for booleans, that store and return the value unchanged.
 * Nothing is derived or checked, and the expired flag is stored on its own rather than computed
 * from the expiration month and year. Unset references are null, unset ints are 0 and unset flags
 * are false.
 */
package com.lorletro.android.remote.shared.model.order;

import com.lorletro.android.remote.shared.model.form.FormFieldHelper;

public class FundingOptionPortion {
    private String accountType;
    private String currencyCode;
    /**
     * Month and year are plain ints with no range checks. An unset value reads as 0, and a month
     * such as 13 is stored as is.
     */
    private int expirationMonth;
    private int expirationYear;
    /**
     * Only setExpired changes this flag, and nothing in the class ties it to expirationMonth or
     * expirationYear.
     */
    private boolean expired;
    /**
     * Shared by reference with whoever passed it to setFieldHelper; it is not copied.
     */
    private FormFieldHelper fieldHelper;
    /**
     * This flag and expired, onHold and verificationNeeded all default to false. An object filled
     * without them therefore reads as not expired, not on hold and needing no verification.
     */
    private boolean invalidCardAccountType;
    private String issuingCountryCode;
    private String nameOnAccount;
    private String nickname;
    private boolean onHold;
    private String paymentSourceId;
    /**
     * The profile reference is null until setProfile runs.
     */
    private PaymentSourceProfile profile;
    private String type;
    private boolean verificationNeeded;
    private String walletType;

    public String getAccountType() {
        return accountType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public FormFieldHelper getFieldHelper() {
        return fieldHelper;
    }

    public String getIssuingCountryCode() {
        return issuingCountryCode;
    }

    public String getNameOnAccount() {
        return nameOnAccount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPaymentSourceId() {
        return paymentSourceId;
    }

    public PaymentSourceProfile getProfile() {
        return profile;
    }

    public String getType() {
        return type;
    }

    public String getWalletType() {
        return walletType;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isInvalidCardAccountType() {
        return invalidCardAccountType;
    }

    public boolean isOnHold() {
        return onHold;
    }

    public boolean isVerificationNeeded() {
        return verificationNeeded;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setFieldHelper(FormFieldHelper fieldHelper) {
        this.fieldHelper = fieldHelper;
    }

    public void setInvalidCardAccountType(boolean invalidCardAccountType) {
        this.invalidCardAccountType = invalidCardAccountType;
    }

    public void setIssuingCountryCode(String issuingCountryCode) {
        this.issuingCountryCode = issuingCountryCode;
    }

    public void setNameOnAccount(String nameOnAccount) {
        this.nameOnAccount = nameOnAccount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnHold(boolean onHold) {
        this.onHold = onHold;
    }

    public void setPaymentSourceId(String paymentSourceId) {
        this.paymentSourceId = paymentSourceId;
    }

    public void setProfile(PaymentSourceProfile profile) {
        this.profile = profile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerificationNeeded(boolean verificationNeeded) {
        this.verificationNeeded = verificationNeeded;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
