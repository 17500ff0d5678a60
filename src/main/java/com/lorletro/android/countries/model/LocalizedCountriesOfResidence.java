/*
 * Holds a list of countries of residence so that a picker can show their display names and map a
 * chosen position back to a country code. Names come from the injected transformer, and positions
 * in the name array line up with the list, so getCountryCodeAt takes the index the user picked.
 */
package com.lorletro.android.countries.model;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer;

import java.util.List;

public class LocalizedCountriesOfResidence {

    private CountryOfResidenceNameTransformer countryOfResidenceNameTransformer;
    private List<CountryOfResidence> localizedCountries;

    public LocalizedCountriesOfResidence(
            CountryOfResidenceNameTransformer countryOfResidenceNameTransformer,
            List<CountryOfResidence> localizedCountries) {
        this.countryOfResidenceNameTransformer = countryOfResidenceNameTransformer;
        this.localizedCountries = localizedCountries;
    }

    public String[] getCountryNames() {
        // Lists.transform gives a lazy view; Iterables.toArray walks it, so the transformer runs
        // once per country on each call.
        List<String> countryNames = Lists.transform(localizedCountries, countryOfResidenceNameTransformer);
        return Iterables.toArray(countryNames, String.class);
    }

    public String getCountryCodeAt(int location) {
        return localizedCountries.get(location).getCode();
    }

    public List<CountryOfResidence> getCountriesOfResidence() {
        return localizedCountries;
    }

    /**
     * Lets injection supply the transformer while callers supply only the list.
     */
    public static interface Factory {
        public LocalizedCountriesOfResidence create(List<CountryOfResidence> localizedCountries);
    }
}
