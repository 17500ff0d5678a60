package com.lorletro.android.countries.transformer;

import com.google.common.base.Function;
import com.lorletro.android.countries.model.CountryOfResidence;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state, so a single shared instance serves every caller.
 */
@Singleton
public class CountryOfResidenceNameTransformer implements Function<CountryOfResidence, String> {

    @Inject
    public CountryOfResidenceNameTransformer () {
    }

    /**
     * Transforms a country of residence to only its name
     * @param countryOfResidence Model to transform
     * @return The country of residence name
     */
    @Override
    public String apply(final CountryOfResidence countryOfResidence) {
        // Returns the stored name unchanged, with no localization.
        return countryOfResidence.getName();
    }
}
