/*
 * Mutable reload record holding an id, a phone number, a country code, a carrier, a quote list,
 * source-currency choices, disclaimer texts and an optional reload error. ReloadResponse wraps one
 * of these. Its phone and selectedSourceCurrencyCode fields mirror the two fields of
 * ReloadResourceRequest.
 */
package com.lorletro.android.remote.moola.model;

import com.lorletro.android.remote.shared.model.PersistentQuoteResource;

import java.util.List;

import json.JsonField;

public class ReloadResource {

    private String id;
    private String countryCode;
    private CarrierResource carrier;
    /**
     * Tagged with the external name quotesV2, so the Java name and the key differ.
     */
    @JsonField("quotesV2")
    private List<PersistentQuoteResource> quotes;
    private String phone;
    private ReloadErrorResponse reloadError;
    /**
     * Holds one selected code beside the full list of codes, and nothing here checks that the
     * selected code appears in sourceCurrencyCodes.
     */
    private String selectedSourceCurrencyCode;
    private List<String> sourceCurrencyCodes;
    /**
     * A primitive boolean, so it reads false until set rather than null; it is tagged with the
     * external name showFxDisclaimer. The fxDisclaimer text is stored apart from this flag and
     * does not depend on it.
     */
    @JsonField("showFxDisclaimer")
    private boolean fxDisclaimerAvailable;
    private String fxDisclaimer;
    private String roundingDisclaimer;

    /**
     * Uses a single-line format, unlike the multi-line blocks of the other classes here; string
     * fields are wrapped in single quotes, so a null phone prints as phone='null'.
     */
    @Override
    public String toString() {
        return "ReloadResource{" +
                "id='" + id + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", carrier=" + carrier +
                ", quotes=" + quotes +
                ", phone='" + phone + '\'' +
                ", reloadError=" + reloadError +
                ", selectedSourceCurrencyCode='" + selectedSourceCurrencyCode + '\'' +
                ", sourceCurrencyCodes=" + sourceCurrencyCodes +
                ", fxDisclaimerAvailable=" + fxDisclaimerAvailable +
                ", fxDisclaimer='" + fxDisclaimer + '\'' +
                ", roundingDisclaimer='" + roundingDisclaimer + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public CarrierResource getCarrier() {
        return carrier;
    }

    public List<PersistentQuoteResource> getQuotes() {
        return quotes;
    }

    public String getPhone() {
        return phone;
    }

    public ReloadErrorResponse getReloadError() {
        return reloadError;
    }

    public String getSelectedSourceCurrencyCode() {
        return selectedSourceCurrencyCode;
    }

    public List<String> getSourceCurrencyCodes() {
        return sourceCurrencyCodes;
    }

    public boolean isFxDisclaimerAvailable() {
        return fxDisclaimerAvailable;
    }

    public String getFxDisclaimer() {
        return fxDisclaimer;
    }

    public String getRoundingDisclaimer() {
        return roundingDisclaimer;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCarrier(final CarrierResource carrier) {
        this.carrier = carrier;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getQuotes.
     */
    public void setQuotes(final List<PersistentQuoteResource> quotes) {
        this.quotes = quotes;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setReloadError(final ReloadErrorResponse reloadError) {
        this.reloadError = reloadError;
    }

    public void setSelectedSourceCurrencyCode(final String selectedSourceCurrencyCode) {
        this.selectedSourceCurrencyCode = selectedSourceCurrencyCode;
    }

    public void setSourceCurrencyCodes(final List<String> sourceCurrencyCodes) {
        this.sourceCurrencyCodes = sourceCurrencyCodes;
    }

    public void setFxDisclaimerAvailable(final boolean fxDisclaimerAvailable) {
        this.fxDisclaimerAvailable = fxDisclaimerAvailable;
    }

    public void setFxDisclaimer(final String fxDisclaimer) {
        this.fxDisclaimer = fxDisclaimer;
    }

    public void setRoundingDisclaimer(final String roundingDisclaimer) {
        this.roundingDisclaimer = roundingDisclaimer;
    }
}
