/*
 * Serves countries of residence from CountryOfResidenceDaoService in localized form. The list
 * method passes every DAO record through the localized transformer. It then sorts the results by
 * the string the name transformer extracts, using a primary-strength collator, and wraps the
 * sorted list with the injected factory. The single lookup localizes one record, found by code.
 */
package com.lorletro.android.countries.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.dao.CountryOfResidenceDaoService;
import com.lorletro.android.countries.model.CountryOfResidence;
import com.lorletro.android.countries.model.LocalizedCountriesOfResidence;
import com.lorletro.android.countries.transformer.CountryOfResidenceLocalizedTransformer;
import com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CountryOfResidenceService {

    private CountryOfResidenceDaoService countryOfResidenceDaoService;
    private CountryOfResidenceLocalizedTransformer countryOfResidenceLocalizedTransformer;
    private CountryOfResidenceNameTransformer countryOfResidenceNameTransformer;
    private LocalizedCountriesOfResidence.Factory localizedCountriesOfResidenceFactory;

    @Inject
    public CountryOfResidenceService(CountryOfResidenceDaoService countryOfResidenceDaoService,
            CountryOfResidenceLocalizedTransformer countryOfResidenceLocalizedTransformer,
            CountryOfResidenceNameTransformer countryOfResidenceNameTransformer,
            LocalizedCountriesOfResidence.Factory localizedCountriesOfResidenceFactory) {
        this.countryOfResidenceDaoService = countryOfResidenceDaoService;
        this.countryOfResidenceLocalizedTransformer = countryOfResidenceLocalizedTransformer;
        this.countryOfResidenceNameTransformer = countryOfResidenceNameTransformer;
        this.localizedCountriesOfResidenceFactory = localizedCountriesOfResidenceFactory;
    }

    public LocalizedCountriesOfResidence getLocalizedCountriesOfResidence() {

        // Lists.transform returns a lazy view, so the localized transformer runs whenever an
        // element is read rather than once up front.
        List<CountryOfResidence> localizedCountries = Lists.transform(countryOfResidenceDaoService.getCountriesOfResidence(),
                countryOfResidenceLocalizedTransformer);

        Comparator<String> comparator = new Comparator<String>() {
            @Override
            public int compare(String string1, String string2) {
                // PRIMARY strength ignores case and accents, so names that differ only in those
                // compare as ties.
                Collator collator = AppUtil.getCollatorInstance();
                collator.setStrength(Collator.PRIMARY);
                return collator.compare(string1, string2);
            }
        };

        // onResultOf compares the name transformer's output instead of the objects themselves.
        // sortedCopy first copies the view into an array, which localizes each record once, and
        // then sorts that copy. The name transformer may therefore run several times per element,
        // and the DAO's list is never reordered.
        List<CountryOfResidence> sortedCountries = Ordering.from(comparator)
                .onResultOf(countryOfResidenceNameTransformer).sortedCopy(localizedCountries);

        return localizedCountriesOfResidenceFactory.create(sortedCountries);
    }

    public CountryOfResidence getLocalizedCountryOfResidence(String code) {
        CountryOfResidence countryOfResidence = countryOfResidenceDaoService.getCountryOfResidence(code);

        // When the DAO returns null, null is returned without calling the transformer.
        return countryOfResidence != null ? countryOfResidenceLocalizedTransformer.apply(countryOfResidence) : null;
    }

}
