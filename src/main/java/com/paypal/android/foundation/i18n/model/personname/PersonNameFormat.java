/*
 * Keeps the state needed to format person names in one process-wide instance: country, locale, the
 * parsed format group, the labels and a formatter map. Callers fill it through the setters, each
 * of which validates its argument before storing it. isComplete then reports whether all four
 * values are set, and reset swaps in a fresh, empty instance.
 */
package com.paypal.android.foundation.i18n.model.personname;

import java.util.HashMap;
import java.util.Locale;

import common.Logger;
import common.Validator;

/**
 * Singleton POJO class
 * Can be treated as a dumb pojo class to store
 * formatters
 * country
 * locale
 * DefinedCountryLanguageGroup
 * DefinedPersonNameLabels
 */
public class PersonNameFormat {
    private static final Logger logger = Logger.getLogger(PersonNameFormat.class);

    /**
     * Created once in the static initializer and replaced only by reset. getInstance returns
     * whatever this field holds at the time of the call.
     */
    protected static PersonNameFormat sPersonNameFormat = null;

    protected String country;
    protected Locale locale;
    protected DefinedCountryLanguageGroup mDefinedCountryLanguageGroup;
    protected DefinedPersonNameLabels mDefinedPersonNameLabels;
    /**
     * isComplete does not look at this map.
     */
    protected HashMap<Object, String> formatters = new HashMap<Object, String>();

    static {
        sPersonNameFormat = new PersonNameFormat();
    }

    protected PersonNameFormat() {
    }

    /**
     * Any reference taken from getInstance before reset still points at the old instance and its
     * values.
     */
    public static void reset() {
        sPersonNameFormat = null;
        sPersonNameFormat = new PersonNameFormat();
    }

    public void setCountry(String country) {
        Validator.checkNotEmpty(country);
        this.country = country;
    }

    public void setLocale(Locale locale) {
        Validator.checkNotNull(locale);
        this.locale = locale;
    }

    public void setCountryLanguageGroup(DefinedCountryLanguageGroup countryLanguageGroup) {
        Validator.checkNotNull(countryLanguageGroup);
        this.mDefinedCountryLanguageGroup = countryLanguageGroup;
    }

    public void setPersonNameLabels(DefinedPersonNameLabels nameLabels) {
        Validator.checkNotNull(nameLabels);
        this.mDefinedPersonNameLabels = nameLabels;
    }

    public static PersonNameFormat getInstance() {
        return sPersonNameFormat;
    }

    /**
     * Only all four values count. For example, with country and locale set but no labels stored,
     * the result is false.
     */
    public boolean isComplete() {
        boolean complete = false;
        if (country != null && locale != null && mDefinedCountryLanguageGroup != null && mDefinedPersonNameLabels != null) {
            complete = true;
        }
        return complete;
    }
}
