/*
 * Thin layer over CountryDaoServiceImpl. Most methods forward straight to the DAO and add no
 * caching or checks. getCountries also sorts the result by country name with a collator at primary
 * strength, so case and accents are ignored.
 */
package com.lorletro.android.countries.service;

import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.dao.CountryDaoServiceImpl;
import com.lorletro.android.countries.model.Country;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.Currency;
import com.lorletro.android.countries.model.FX;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CountryDataService {

    private CountryDaoServiceImpl countryDaoService;

    @Inject
    public CountryDataService(CountryDaoServiceImpl countryDaoService) {
        this.countryDaoService = countryDaoService;
    }

    public List<Country> getCountries() {
        List<Country> countries = countryDaoService.getCountries();
        // Collections.sort reorders the list object the DAO returned in place rather than a copy.
        // The sort is stable, so names that compare as equal keep the order the DAO gave them.
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country lhs, Country rhs) {
                // A collator is fetched and set to PRIMARY strength on every comparison. PRIMARY
                // ignores case and accent differences, so "Österreich" and "osterreich" compare as
                // equal and fall back on the stable order.
                Collator collator = AppUtil.getCollatorInstance();
                collator.setStrength(Collator.PRIMARY);
                return collator.compare(lhs.getCountryName(), rhs.getCountryName());
            }
        });

        return countries;
    }

    public List<String> getCountryCodes() {
        return countryDaoService.getCountryCodes();
    }

    public long getCountriesCount() {
        return countryDaoService.getCountriesCount();
    }

    public CountryResources getCountryResources(String countryCode, String languageCode) {
        return countryDaoService.getCountryResources(countryCode, languageCode);
    }

    public void removeCountriesMarkedForDeletion() {
        countryDaoService.removeCountriesMarkedForDeletion();
    }

    /**
     * Keyed by currency code, unlike the country-code lookups above, and localized by
     * languageCode.
     */
    public String getDisbursementDisclaimer(String currencyCode, String languageCode) {
        return countryDaoService.getDisbursementDisclaimer(currencyCode, languageCode);
    }

    public Map<String, FX> getCountryDefaultExchangeRates() {
        return countryDaoService.getCountryDefaultExchangeRates();
    }

    public Map<String, String> getDisbursementDisclaimers(String languageCode) {
        return countryDaoService.getDisbursementDisclaimers(languageCode);
    }

    public Currency getCurrency(String currencyCode) {
        return countryDaoService.getCurrency(currencyCode);
    }
}
