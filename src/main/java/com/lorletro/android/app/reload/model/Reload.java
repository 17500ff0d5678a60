/*
 * An immutable, serializable result that holds reload data from one constructor or a ReloadError
 * from the other. The full constructor stores its eleven values and leaves the error null. The
 * error constructor nulls every data field and sets fxDisclaimerAvailable to false. Callers tell
 * the two forms apart by whether getReloadError() returns null.
 */
package com.lorletro.android.app.reload.model;

import java.io.Serializable;
import java.util.List;

public class Reload implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String countryCode;
    private final String phoneNumber;
    private final Carrier carrier;
    /**
     * The list is stored as the reference passed in, not copied, so later changes the caller makes
     * to it show through getReloadAmountListViewModels().
     */
    private final List<ReloadAmountListViewModel> reloadAmountListViewModels;
    private final String phoneNumberText;
    private final List<String> currencyCodes;
    private final String selectedSourceCurrencyCode;
    private final boolean fxDisclaimerAvailable;
    private final String fxDisclaimer;
    private final String roundingDisclaimer;

    private final ReloadError reloadError;

    public Reload(String id, String countryCode, String phoneNumber, Carrier carrier,
                  List<ReloadAmountListViewModel> reloadAmountListViewModels, String phoneNumberText,
                  List<String> currencyCodes, String selectedSourceCurrencyCode, boolean fxDisclaimerAvailable,
                  String fxDisclaimer, String roundingDisclaimer) {
        this.id = id;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.carrier = carrier;
        this.reloadAmountListViewModels = reloadAmountListViewModels;
        this.phoneNumberText = phoneNumberText;
        this.currencyCodes = currencyCodes;
        this.selectedSourceCurrencyCode = selectedSourceCurrencyCode;
        this.fxDisclaimerAvailable = fxDisclaimerAvailable;
        this.fxDisclaimer = fxDisclaimer;
        this.roundingDisclaimer = roundingDisclaimer;
        // An explicit null marks the data form; a null from getReloadError() is how callers
        // recognise this constructor's result.
        reloadError = null;
    }

    /**
     * In the error form every data field is null and the flag is false, so code that reads the
     * data getters must check getReloadError() first or it will get nulls.
     */
    public Reload(ReloadError reloadError) {
        this.id = null;
        this.countryCode = null;
        this.phoneNumber = null;
        this.carrier = null;
        this.reloadAmountListViewModels = null;
        this.phoneNumberText = null;
        this.currencyCodes = null;
        this.selectedSourceCurrencyCode = null;
        this.fxDisclaimerAvailable = false;
        this.fxDisclaimer = null;
        this.roundingDisclaimer = null;
        this.reloadError = reloadError;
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

    public String getFxDisclaimer() {
        return fxDisclaimer;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneNumberText() {
        return phoneNumberText;
    }

    public List<ReloadAmountListViewModel> getReloadAmountListViewModels() {
        return reloadAmountListViewModels;
    }

    public ReloadError getReloadError() {
        return reloadError;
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
