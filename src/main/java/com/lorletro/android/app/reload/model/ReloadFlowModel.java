/*
 * Mutable, serializable state that is filled in stages. updateFromReload copies the eleven data
 * fields of a Reload, while the chosen amount, payment source id and currency, flow type and
 * recipient id are set only through their setters. Because updateFromReload never touches those
 * five fields, calling it again after a selection keeps that selection even if the new amountList
 * no longer contains it. Setters and getters do no validation, so any field may be null until it
 * is set.
 */
package com.lorletro.android.app.reload.model;

import com.lorletro.android.analytics.model.FlowType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReloadFlowModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String countryCode;
    private String phoneNumber;
    private Carrier carrier;
    /**
     * The option picked from amountList; it is not checked against that list, and updateFromReload
     * leaves it unchanged.
     */
    private ReloadAmountListViewModel amount;
    private String phoneNumberText;
    /**
     * Starts as an empty list so getAmountList() is non-null on a fresh model, but
     * updateFromReload or setAmountList replaces it with the given reference, which can be null.
     */
    private List<ReloadAmountListViewModel> amountList = new ArrayList<>();
    private List<String> currencyCodes;
    private String selectedSourceCurrencyCode;
    /**
     * Kept apart from selectedSourceCurrencyCode: that one comes from the Reload, while this one
     * is set only by setPaymentSourceCurrencyCode, so the two can differ.
     */
    private String paymentSourceCurrencyCode;
    private boolean fxDisclaimerAvailable;
    private String fxDisclaimer;
    private String roundingDisclaimer;
    private String paymentSourceId;
    /**
     * Not part of Reload; it is set only via setFlowType and stays null until then.
     */
    private FlowType flowType;

    private String recipientId;

    public ReloadFlowModel() {
    }

    /**
     * Overwrites each Reload-derived field even when the Reload holds only an error. In that case
     * all eleven become null or false, and the error itself is not kept here. A null reload throws
     * NullPointerException on the first getter call, before any field changes. The lists are
     * shared with the Reload, not copied.
     */
    public void updateFromReload(Reload reload) {
        this.id = reload.getId();
        this.countryCode = reload.getCountryCode();
        this.phoneNumber = reload.getPhoneNumber();
        this.carrier = reload.getCarrier();
        this.amountList = reload.getReloadAmountListViewModels();
        this.phoneNumberText = reload.getPhoneNumberText();
        this.currencyCodes = reload.getCurrencyCodes();
        this.selectedSourceCurrencyCode = reload.getSelectedSourceCurrencyCode();
        this.fxDisclaimerAvailable = reload.isFxDisclaimerAvailable();
        this.fxDisclaimer = reload.getFxDisclaimer();
        this.roundingDisclaimer = reload.getRoundingDisclaimer();
    }

    public ReloadAmountListViewModel getAmount() {
        return amount;
    }

    public List<ReloadAmountListViewModel> getAmountList() {
        return amountList;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<String> getCurrencyCodes() {
        return currencyCodes;
    }

    public FlowType getFlowType() {
        return flowType;
    }

    public String getFxDisclaimer() {
        return fxDisclaimer;
    }

    public String getId() {
        return id;
    }

    public String getPaymentSourceCurrencyCode() {
        return paymentSourceCurrencyCode;
    }

    public String getPaymentSourceId() {
        return paymentSourceId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneNumberText() {
        return phoneNumberText;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getRoundingDisclaimer() {
        return roundingDisclaimer;
    }

    public String getSelectedSourceCurrencyCode() {
        return selectedSourceCurrencyCode;
    }

    public boolean isFxDisclaimerAvailable() {
        return fxDisclaimerAvailable;
    }

    public void setAmount(ReloadAmountListViewModel amount) {
        this.amount = amount;
    }

    public void setAmountList(List<ReloadAmountListViewModel> amountList) {
        this.amountList = amountList;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCodes(List<String> currencyCodes) {
        this.currencyCodes = currencyCodes;
    }

    public void setFlowType(FlowType flowType) {
        this.flowType = flowType;
    }

    public void setFxDisclaimer(String fxDisclaimer) {
        this.fxDisclaimer = fxDisclaimer;
    }

    public void setFxDisclaimerAvailable(boolean fxDisclaimerAvailable) {
        this.fxDisclaimerAvailable = fxDisclaimerAvailable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentSourceCurrencyCode(String paymentSourceCurrencyCode) {
        this.paymentSourceCurrencyCode = paymentSourceCurrencyCode;
    }

    public void setPaymentSourceId(String paymentSourceId) {
        this.paymentSourceId = paymentSourceId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneNumberText(String phoneNumberText) {
        this.phoneNumberText = phoneNumberText;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setRoundingDisclaimer(String roundingDisclaimer) {
        this.roundingDisclaimer = roundingDisclaimer;
    }

    public void setSelectedSourceCurrencyCode(String selectedSourceCurrencyCode) {
        this.selectedSourceCurrencyCode = selectedSourceCurrencyCode;
    }

}
