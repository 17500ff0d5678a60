/*
 * Dagger module that supplies a single LocalizedCountriesOfResidence.Factory for the graph. The
 * factory keeps the injected name transformer and pairs it with each list passed to create.
 */
package com.lorletro.android.countries.module;

import com.lorletro.android.countries.model.CountryOfResidence;
import com.lorletro.android.countries.model.LocalizedCountriesOfResidence;
import com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer;

import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

/**
 * complete = false because the transformer binding comes from another module.
 */
@dagger.Module(complete = false, library = true)
public class CountriesModule {
    @Provides
    @Singleton
    LocalizedCountriesOfResidence.Factory provideLocalizedCountriesOfResidenceFactory(final CountryOfResidenceNameTransformer countryOfResidenceNameTransformer) {
        // The anonymous factory captures the final transformer parameter, so every instance it
        // creates shares that transformer.
        return new LocalizedCountriesOfResidence.Factory() {
            @Override
            public LocalizedCountriesOfResidence create(List<CountryOfResidence> localizedCountries) {
                return new LocalizedCountriesOfResidence(countryOfResidenceNameTransformer, localizedCountries);
            }
        };
    }
}
