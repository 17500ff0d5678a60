/*
 * Runs CountryServiceImpl refresh calls off the main thread in one-shot AsyncTasks. When a refresh
 * should make listeners reload, it posts a CountryDataRefreshedEvent from onPostExecute, which
 * runs on the UI thread. Each public call creates and starts a new task, so repeated calls can
 * overlap.
 */
package com.lorletro.android.countries.service;

import android.os.AsyncTask;

import com.lorletro.android.countries.event.CountryDataRefreshedEvent;
import com.lorletro.android.countries.model.DataRefreshReturnCode;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Asynchronous interface to handle background tasks for CountryService
 */
@Singleton
public class CountryAsyncService {

    private CountryServiceImpl countryService;

    @Inject
    public CountryAsyncService(CountryServiceImpl countryService) {
        this.countryService = countryService;
    }

    public void refreshCountryData(final String countryCode) {
        new AsyncTask<Void, Void, DataRefreshReturnCode>() {

            @Override
            protected DataRefreshReturnCode doInBackground(Void... params) {

                return countryService.requestDataForCountry(countryCode);
            }

            @Override
            protected void onPostExecute(DataRefreshReturnCode result) {
                // Only SUCCESS_DATA_CHANGED posts the event; every other code, and a null result,
                // stays silent because equals on the constant returns false.
                if (DataRefreshReturnCode.SUCCESS_DATA_CHANGED.equals(result)) {
                    new CountryDataRefreshedEvent().post();
                }
            }
        }.execute();
    }

    public void refreshExchangeRates() {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                // Unlike the country refresh, any code other than FAILURE counts as success here,
                // so a refresh that changed nothing still posts the event.
                return countryService.requestFX() != DataRefreshReturnCode.FAILURE;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                if (result) {
                    new CountryDataRefreshedEvent().post();
                }
            }
        }.execute();
    }

}
