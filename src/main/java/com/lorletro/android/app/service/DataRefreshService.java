/*
 * Refreshes exchange rates, the country list and country fees through the country service, then
 * informs the rest of the app through events and a widget update. refreshData runs the three
 * requests in a fixed order, each finishing before it returns, and then combines their return
 * codes. If any data changed, it posts an updated event. Otherwise, a non-failing exchange-rate
 * request posts a fetched event. The widget is updated whenever an event is posted, and the
 * boolean result says only whether data changed.
 */
package com.lorletro.android.app.service;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.app.event.CountryDataFetchedEvent;
import com.lorletro.android.app.event.CountryDataUpdatedEvent;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.countries.model.DataRefreshReturnCode;
import com.lorletro.android.countries.service.CountryServiceImpl;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import static com.lorletro.android.countries.model.DataRefreshReturnCode.FAILURE;
import static com.lorletro.android.countries.model.DataRefreshReturnCode.SUCCESS_DATA_CHANGED;

@Singleton
public class DataRefreshService {
    private final CountryServiceImpl countryService;

    private final Provider<CountryDataUpdatedEvent> countryDataUpdateEvent;

    private final Provider<CountryDataFetchedEvent> countryDataFetchedEvent;

    private final Resources resources;

    private final LogServiceImpl logService;

    private final UpdateWidgetService updateWidgetService;

    @Inject
    public DataRefreshService(CountryServiceImpl countryService,
                              Resources resources,
                              LogServiceImpl logService,
                              UpdateWidgetService updateWidgetService,
                              Provider<CountryDataUpdatedEvent> countryDataUpdateEvent,
                              Provider<CountryDataFetchedEvent> countryDataFetchedEvent) {
        this.countryService = countryService;
        this.resources = resources;
        this.logService = logService;
        this.updateWidgetService = updateWidgetService;
        this.countryDataUpdateEvent = countryDataUpdateEvent;
        this.countryDataFetchedEvent = countryDataFetchedEvent;
    }

    public boolean refreshData() {
        // All three requests always run, even when an earlier one fails; their codes are combined
        // only afterwards.
        DataRefreshReturnCode exchangeRateReturnCode = refreshExchangeRates();
        DataRefreshReturnCode countryListReturnCode = refreshAllCountriesData();
        DataRefreshReturnCode countryFeesReturnCode = updateCountryFees();

        logService.debug("RefreshData exchangeRateChanged:" + exchangeRateReturnCode
                + ", countryListChanged:" + countryListReturnCode + ", countryFeesChanged:" + countryFeesReturnCode);

        boolean dataChanged;
        // Example: FX returns FAILURE and the country list returns SUCCESS_DATA_CHANGED, so the
        // updated event is posted, the widget is updated and true is returned despite the FX
        // failure.
        if (exchangeRateReturnCode == SUCCESS_DATA_CHANGED || countryListReturnCode == SUCCESS_DATA_CHANGED
                    || countryFeesReturnCode == SUCCESS_DATA_CHANGED) {
            // either data changed
            countryDataUpdateEvent.get().post();
            updateWidgetService.update();
            dataChanged = true;
        } else {
            // or success no change
            if (exchangeRateReturnCode != FAILURE) {
                countryDataFetchedEvent.get().post();
                updateWidgetService.update();
            }
            dataChanged = false;
        }
        return dataChanged;
    }

    /**
     * Update the currency exchange rates.  This completes before returning.
     */
    public DataRefreshReturnCode refreshExchangeRates() {
        return countryService.requestFX();
    }

    /**
     * Update the list of countries.  This completes before returning.
     */
    public DataRefreshReturnCode refreshAllCountriesData() {
        return countryService.requestCountryList();
    }

    public DataRefreshReturnCode updateCountryFees() {
        // The fees-changed date comes from a string resource and is passed as the default date for
        // the country service's fee update.
        String defaultChangedDate = resources.getString(R.string.fees_changed_date);
        return countryService.updateCountryFees(defaultChangedDate);
    }


}
