/*
 * Keeps one shared, lazily created holder for the inputs to currency formatting: a Locale, a
 * country code, a CountryCurrencyStyleCollection and a LocaleCurrency. Callers set each input on
 * getInstance() and check isReady() before use. reset() drops the shared instance.
 */
package com.paypal.android.foundation.i18n.model.moneyvalue;

import java.util.Locale;

import common.Logger;
import common.Validator;

public class CurrencyFormat {
    private static final Logger logger = Logger.forClass(CurrencyFormat.class);

    protected Locale locale;
    protected String country;
    protected CountryCurrencyStyleCollection countryCurrencyStyleCollection;
    protected LocaleCurrency localeCurrency;
    protected static CurrencyFormat currencyFormat = null;

    protected CurrencyFormat() {
    }

    /**
     * Creates the instance on the first call. After reset(), the next call builds a fresh instance
     * with every input null.
     */
    public static CurrencyFormat getInstance() {
        if (currencyFormat == null) {
            currencyFormat = new CurrencyFormat();
        }
        return(currencyFormat);
    }

    public void setCountryCurrencyStyleCollection(
            CountryCurrencyStyleCollection countryCurrencyStyleCollection) {
        Validator.requireNonNull(countryCurrencyStyleCollection);
        this.countryCurrencyStyleCollection = countryCurrencyStyleCollection;
    }

    public void setLocaleCurrency(LocaleCurrency localeCurrency) {
        Validator.requireNonNull(localeCurrency);
        this.localeCurrency = localeCurrency;
    }

    public static void reset() {
        currencyFormat = null;
    }

    public void setLocale(Locale l) {
        locale = l;
    }

    public void setCountry(String cCode) {
        country = cCode;
    }

    /**
     * Returns true only when all four inputs are set. setLocale and setCountry accept null, so
     * passing null to either makes this false again.
     */
    public boolean isReady() {
        return ((country != null) &&
                (locale != null) &&
                (countryCurrencyStyleCollection != null) &&
                (localeCurrency != null));
    }

}
