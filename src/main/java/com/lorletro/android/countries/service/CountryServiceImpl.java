package com.lorletro.android.countries.service;

import com.lorletro.android.common.remote.NotModifiedHttpException;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.util.AppConstants;
import com.lorletro.android.common.util.DateUtil;
import com.lorletro.android.countries.dao.CountryDaoServiceImpl;
import com.lorletro.android.countries.model.Country;
import com.lorletro.android.countries.model.DataRefreshReturnCode;
import com.lorletro.android.countries.remote.CountriesResponse;
import com.lorletro.android.countries.remote.CountryFeeListResponse;
import com.lorletro.android.countries.remote.CountryFeeResponse;
import com.lorletro.android.countries.remote.CountryProductsResponse;
import com.lorletro.android.countries.remote.CountryRemoteServiceImpl;
import com.lorletro.android.countries.remote.CountryResponse;
import com.lorletro.android.countries.remote.FXRatesResponse;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the local country data (countries, their products and currencies, exchange rates and fees)
 * up to date from the server, and remembers the country the user last picked.
 *
 * Each refresh runs on the calling thread and never throws: it answers SUCCESS_DATA_CHANGED after
 * writing new data, SUCCESS_NO_DATA_CHANGED when the server says nothing changed (a 304 for a
 * cached resource, or no changed fees), and FAILURE when the request or its data failed.
 */
@Singleton
public class CountryServiceImpl {

    /**
     * The "changed" date of the newest fees received, sent as changedAfter next time.
     */
    static final String FEES_CHANGED_DATE_KEY = "FEES_CHANGED_DATE";

    private final CountryRemoteServiceImpl countryRemoteService;
    private final CountryDaoServiceImpl countryDaoService;
    private final CountryDataService countryDataService;
    private final PreferencesServiceImpl preferencesService;
    private final LogServiceImpl logService;

    @Inject
    public CountryServiceImpl(CountryRemoteServiceImpl countryRemoteService,
                              CountryDaoServiceImpl countryDaoService,
                              CountryDataService countryDataService,
                              PreferencesServiceImpl preferencesService,
                              LogServiceImpl logService) {
        this.countryRemoteService = countryRemoteService;
        this.countryDaoService = countryDaoService;
        this.countryDataService = countryDataService;
        this.preferencesService = preferencesService;
        this.logService = logService;
    }

    /**
     * Exchange rates for all countries. Either way the countries' update time moves to now, since
     * the rates were just confirmed current.
     */
    public DataRefreshReturnCode requestFX() {
        try {
            FXRatesResponse fxRatesResponse = countryRemoteService.getFXRates();
            // The DAO write is inside the try, so a failed write is FAILURE even after a good
            // download.
            countryDaoService.updateFXRates(fxRatesResponse);
            return DataRefreshReturnCode.SUCCESS_DATA_CHANGED;
        } catch (NotModifiedHttpException e) {
            // null carries no rates, so per the rule above only the update time moves.
            countryDaoService.updateFXRates(null);
            return DataRefreshReturnCode.SUCCESS_NO_DATA_CHANGED;
        } catch (Exception e) {
            logService.debug("requestFX failed", e);
            return DataRefreshReturnCode.FAILURE;
        }
    }

    /**
     * The list of countries with their products and currencies. A country new to the device is
     * added with its full data (fees and rates too); a country the server no longer lists is
     * marked for deletion, and removed at the next start.
     */
    public DataRefreshReturnCode requestCountryList() {
        try {
            CountriesResponse countriesResponse = countryRemoteService.getCountries();
            List<CountryProductsResponse> countries = countriesResponse.getCountries();
            // A missing list is FAILURE rather than empty; read as empty, every local country
            // would be marked for deletion.
            if (countries == null) {
                logService.debug("requestCountryList: no countries in the response");
                return DataRefreshReturnCode.FAILURE;
            }

            // Codes as they were before this refresh; countries added in the loop below are not in
            // this list.
            List<String> localCountryCodes = countryDaoService.getCountryCodes();
            Set<String> serverCountryCodes = new HashSet<String>();
            for (CountryProductsResponse country : countries) {
                String countryCode = country.getCountryCode();
                serverCountryCodes.add(countryCode);
                if (!localCountryCodes.contains(countryCode)) {
                    // One extra request per new country. A failure there other than a 304 ends the
                    // refresh as FAILURE, with earlier adds kept and no deletion marks or list
                    // update done.
                    addCountry(countryCode);
                }
            }
            for (String countryCode : localCountryCodes) {
                if (!serverCountryCodes.contains(countryCode)) {
                    // Only marked; its data stays until the next start removes it.
                    countryDaoService.markCountryForDeletion(countryCode);
                }
            }
            // Runs after the adds and deletion marks, so every listed country already exists
            // locally.
            countryDaoService.updateCountries(countriesResponse);
            return DataRefreshReturnCode.SUCCESS_DATA_CHANGED;
        } catch (NotModifiedHttpException e) {
            return DataRefreshReturnCode.SUCCESS_NO_DATA_CHANGED;
        } catch (Exception e) {
            logService.debug("requestCountryList failed", e);
            return DataRefreshReturnCode.FAILURE;
        }
    }

    /**
     * A cached copy of the country's own data (a 304) still adds the country; its products and
     * currencies then come from the list.
     */
    private void addCountry(String countryCode) {
        // Only a 304 is handled here; any other failure reaches the caller's catch.
        try {
            countryDaoService.addCountry(countryCode, countryRemoteService.getCountryData(countryCode));
        } catch (NotModifiedHttpException e) {
            countryDaoService.addCountry(countryCode, null);
        }
    }

    /**
     * All data of one country: products, fees, rates and currencies.
     */
    public DataRefreshReturnCode requestDataForCountry(String countryCode) {
        try {
            CountryResponse countryData = countryRemoteService.getCountryData(countryCode);
            // Unlike addCountry, a 304 here adds nothing, so a country not yet on the device stays
            // absent.
            if (countryDaoService.getCountryCodes().contains(countryCode)) {
                countryDaoService.updateCountry(countryCode, countryData);
            } else {
                countryDaoService.addCountry(countryCode, countryData);
            }
            return DataRefreshReturnCode.SUCCESS_DATA_CHANGED;
        } catch (NotModifiedHttpException e) {
            return DataRefreshReturnCode.SUCCESS_NO_DATA_CHANGED;
        } catch (Exception e) {
            logService.debug("requestDataForCountry failed for " + countryCode, e);
            return DataRefreshReturnCode.FAILURE;
        }
    }

    /**
     * Fees changed since the last fees received, or since defaultChangedDate (the date of the fees
     * shipped with the app) the first time. Only the countries in the answer have their fees
     * replaced.
     */
    public DataRefreshReturnCode updateCountryFees(String defaultChangedDate) {
        // A stored date wins; defaultChangedDate is used only until the first non-empty fees
        // answer.
        String changedAfter = preferencesService.getString(FEES_CHANGED_DATE_KEY, defaultChangedDate);
        try {
            CountryFeeListResponse countryFeeListResponse = countryRemoteService.getCountryFees(changedAfter);
            List<CountryFeeResponse> countryFees = countryFeeListResponse.getCountryFees();
            // The stored date is left as it is, so the next request asks from the same point.
            if (countryFees == null || countryFees.isEmpty()) {
                return DataRefreshReturnCode.SUCCESS_NO_DATA_CHANGED;
            }
            // Fees are written before the date moves; if the write fails, the old date stays and
            // the same fees are asked for again.
            countryDaoService.updateCountryFees(countryFeeListResponse);
            preferencesService.putString(FEES_CHANGED_DATE_KEY, getLatestChange(countryFees, changedAfter));
            return DataRefreshReturnCode.SUCCESS_DATA_CHANGED;
        } catch (NotModifiedHttpException e) {
            return DataRefreshReturnCode.SUCCESS_NO_DATA_CHANGED;
        } catch (Exception e) {
            logService.debug("updateCountryFees failed", e);
            return DataRefreshReturnCode.FAILURE;
        }
    }

    /**
     * The answer holds only fees changed after changedAfter, so its newest "changed" is the next
     * changedAfter. It is kept as the server wrote it, so it goes back exactly as sent; the server's
     * ISO-8601 timestamps, all in one form, order as text.
     */
    private String getLatestChange(List<CountryFeeResponse> countryFees, String changedAfter) {
        String latest = null;
        for (CountryFeeResponse countryFee : countryFees) {
            String changed = countryFee.getChanged();
            // Entries without changed are skipped; if none has one, changedAfter is returned so
            // the stored date stays as it was.
            if (changed != null && (latest == null || changed.compareTo(latest) > 0)) {
                latest = changed;
            }
        }
        return latest == null ? changedAfter : latest;
    }

    /**
     * When the fees and rates were last brought up to date: the latest country update, but never
     * before defaultDate, the date of the data shipped with the app.
     */
    public Date getFeesAndRatesTimestamp(String defaultDate) {
        // defaultDate is the floor; with no countries the result is exactly that date.
        long timestamp = DateUtil.parseDateFromTimeStamp(defaultDate).getTime();
        for (Country country : countryDaoService.getCountries()) {
            timestamp = Math.max(timestamp, country.getLastUpdated());
        }
        return new Date(timestamp);
    }

    /**
     * The country the user last picked, if it is still offered. Without one, useDefault gives the
     * first country in name order (the first one a picker shows) and otherwise null.
     */
    public String getSelectedCountryCode(boolean useDefault) {
        String countryCode = preferencesService.getString(AppConstants.SELECTED_COUNTRY, null);
        // A stored code for a country no longer on the device is ignored here but stays stored.
        if (countryCode != null && !countryDaoService.getCountryCodes().contains(countryCode)) {
            countryCode = null;
        }
        if (countryCode == null && useDefault) {
            List<Country> countries = countryDataService.getCountries();
            // With no countries at all, the result is null even when useDefault is set.
            if (!countries.isEmpty()) {
                countryCode = countries.get(0).getCountryCode();
            }
        }
        return countryCode;
    }

    public void setSelectedCountryCode(String countryCode) {
        // A null code removes the stored choice, as SharedPreferences treats a null string that
        // way.
        preferencesService.putString(AppConstants.SELECTED_COUNTRY, countryCode);
    }
}
