/*
 * An immutable, serializable bundle of display data for choosing a reload amount: phone number
 * text, carrier logo URL, amount rows, currency codes with the selected source code, and the
 * disclaimer texts. It mirrors the data half of Reload without the id, country code and phone
 * number. It holds the carrier only as its logo URL string and has no error field.
 */
package com.lorletro.android.app.reload.model;

import java.io.Serializable;
import java.util.List;

public class ReloadAmountViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String phoneNumberText;
    private final String carrierLogoUrl;
    /**
     * Each row carries its own Quote; the list reference is kept as passed, so it is shared with
     * whoever built it.
     */
    private final List<ReloadAmountListViewModel> reloadAmountListViewModels;
    private final List<String> currencyCodes;
    private final String selectedSourceCurrencyCode;
    /**
     * The flag is stored separately from fxDisclaimer and nothing here ties the two together, so
     * the text may be present while the flag is false.
     */
    private final boolean fxDisclaimerAvailable;
    private final String fxDisclaimer;
    private final String roundingDisclaimer;

    public ReloadAmountViewModel(String phoneNumberText,
                                 String carrierLogoUrl,
                                 List<ReloadAmountListViewModel> reloadAmountListViewModels,
                                 List<String> currencyCodes,
                                 String selectedSourceCurrencyCode,
                                 boolean fxDisclaimerAvailable,
                                 String fxDisclaimer,
                                 String roundingDisclaimer) {
        this.phoneNumberText = phoneNumberText;
        this.carrierLogoUrl = carrierLogoUrl;
        this.reloadAmountListViewModels = reloadAmountListViewModels;
        this.currencyCodes = currencyCodes;
        this.selectedSourceCurrencyCode = selectedSourceCurrencyCode;
        this.fxDisclaimerAvailable = fxDisclaimerAvailable;
        this.fxDisclaimer = fxDisclaimer;
        this.roundingDisclaimer = roundingDisclaimer;
    }

    public String getCarrierLogoUrl() {
        return carrierLogoUrl;
    }

    public List<String> getCurrencyCodes() {
        return currencyCodes;
    }

    public String getFxDisclaimer() {
        return fxDisclaimer;
    }

    public String getPhoneNumberText() {
        return phoneNumberText;
    }

    public List<ReloadAmountListViewModel> getReloadAmountListViewModels() {
        return reloadAmountListViewModels;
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

}
