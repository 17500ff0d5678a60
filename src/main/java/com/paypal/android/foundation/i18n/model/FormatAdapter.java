/*
 * Collects a country code and a Locale for formatting; isComplete reports true only once both
 * fields hold a value, and each setter checks its argument before storing it.
 */
package com.paypal.android.foundation.i18n.model;

import java.util.Locale;

import common.ArgumentChecks;

public class FormatAdapter  {
    protected String country;
    protected Locale locale;

    public void setCountry(String countryCode) {
        ArgumentChecks.requireNonEmpty(countryCode);
        this.country = countryCode;
    }

    public void setLocale(Locale locale){
        ArgumentChecks.requireNonNull(locale);
        this.locale = locale;
    }

    public boolean isComplete(){
        return  ((null != country) && (null != locale));
    }
}
