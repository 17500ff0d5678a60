/*
 * Keeps one shared AddressFormat, created when the class loads and swapped for a fresh one by
 * reset(), that gathers country, locale, coarse address group and labels; isComplete reports
 * whether all four are set.
 */
package com.paypal.android.foundation.i18n.model.address;

import java.util.HashMap;
import java.util.Locale;

import common.ArgumentChecks;
import common.ClassLogger;

public class AddressFormat {

    protected DefinedAddressLabels definedAddressLabels;
    protected String country;
    protected Locale locale;
    protected HashMap<Object, String> formatters;

    protected static AddressFormat addressFormat = null;

    // Shared instance, replaced by reset()
    static {
        addressFormat = new AddressFormat();
    }

    protected DefinedCountryAddressCoarseGroup definedCountryAddressCoarseGroup;

    private static final ClassLogger LOG = ClassLogger.forClass(AddressFormat.class);


    public boolean isComplete() {
        // Right after reset() all four fields are null, so this is false until setCountry,
        // setLocale, setDefinedCountryAddressCoarseGroup and setDefinedAddressLabels each store a
        // non-null value.
        return ((null != country) && (null != locale) &&
                (null != definedCountryAddressCoarseGroup) && (null != definedAddressLabels));
    }

    public static void reset() {
        // A reference obtained from getInstance() before reset keeps pointing at the old object,
        // so values set through it never reach the new instance.
        addressFormat = null;
        addressFormat = new AddressFormat();
    }

    protected AddressFormat() {
        formatters = new HashMap<Object, String>();
    }

    public void setDefinedCountryAddressCoarseGroup(DefinedCountryAddressCoarseGroup definedCountryAddressCoarseGroup) {
        ArgumentChecks.requireNonNull(definedCountryAddressCoarseGroup);
        this.definedCountryAddressCoarseGroup = definedCountryAddressCoarseGroup;
    }

    public void setDefinedAddressLabels(DefinedAddressLabels definedAddressLabels) {
        ArgumentChecks.requireNonNull(definedAddressLabels);
        this.definedAddressLabels = definedAddressLabels;
    }

    public static AddressFormat getInstance() {
        return addressFormat;
    }

    /**
     * No argument check here, unlike the coarse group and labels setters, so passing null leaves
     * isComplete false.
     */
    public void setCountry(String countryCode) {
        this.country = countryCode;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
