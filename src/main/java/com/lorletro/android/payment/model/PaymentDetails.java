/*
 * Carries the data for one payment source as plain mutable fields with matching getters and
 * setters, with no logic between them. It holds bank account fields and card fields side by side
 * with the source type. It also holds display state: the expired, on hold, verification and
 * loading flags and a validation error message. Nothing here links the source type to which fields
 * are filled, or clears the others when the type changes.
 */
package com.lorletro.android.payment.model;

import com.lorletro.android.users.model.Transfer;

public class PaymentDetails {

    /**
     * Null until set; the enum type is nested in Transfer.
     */
    private Transfer.PaymentSourceType paymentSourceType;
    /**
     * The boolean flags default to false and are independent, so more than one can be true at
     * once.
     */
    private boolean expired;
    private boolean onHold;
    private String nickname;
    private String cardHolderName;
    private String accountType;
    private String routingNumber;
    private String accountNumber;
    /**
     * The address is kept as two separate strings rather than as an AddressViewModel, and each
     * string is set on its own.
     */
    private String addressTop;
    private String addressBottom;
    private String phoneNumber;
    /**
     * Stays 0 until set, since int fields default to 0.
     */
    private int cardIconResId;
    private String cardType;
    private String cardNumber;
    /**
     * Unlike the ExpirationDate in CardViewModel, the expiry here is a plain String, stored as
     * given.
     */
    private String cardExpirationDate;
    /**
     * Null until set; setting it changes none of the flags.
     */
    private String validationError;
    private boolean verificationNeeded;
    private boolean loading;

    public Transfer.PaymentSourceType getPaymentSourceType() {
        return paymentSourceType;
    }

    public void setPaymentSourceType(Transfer.PaymentSourceType paymentSourceType) {
        this.paymentSourceType = paymentSourceType;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isVerificationNeeded() {
        return verificationNeeded;
    }

    public void setVerificationNeeded(boolean verificationNeeded) {
        this.verificationNeeded = verificationNeeded;
    }

    public boolean isOnHold() {
        return onHold;
    }

    public void setOnHold(boolean onHold) {
        this.onHold = onHold;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddressTop() {
        return addressTop;
    }

    public void setAddressTop(String addressTop) {
        this.addressTop = addressTop;
    }

    public String getAddressBottom() {
        return addressBottom;
    }

    public void setAddressBottom(String addressBottom) {
        this.addressBottom = addressBottom;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getValidationError() {
        return validationError;
    }

    public void setValidationError(String validationError) {
        this.validationError = validationError;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType){
        this.accountType = accountType;
    }

    public String getRoutingNumber(){
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber){
        this.routingNumber = routingNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public int getCardIconResId() {
        return cardIconResId;
    }

    public void setCardIconResId(int cardIconResId) {
        this.cardIconResId = cardIconResId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardExpirationDate() {
        return cardExpirationDate;
    }

    public void setCardExpirationDate(String cardExpirationDate) {
        this.cardExpirationDate = cardExpirationDate;
    }
    
    public void setLoading(boolean loading){
        this.loading = loading;    
    }

    public boolean isLoading(){
        return loading;
    }
}
