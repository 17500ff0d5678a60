/*
 * Gathers the four country-related GET calls. Each method takes the RestTemplate from its lazy
 * holder, and the template maps the JSON body onto the matching response class. Template variables
 * in the path constants are filled from the method arguments in order.
 */
package com.lorletro.android.countries.remote;

import com.lorletro.android.mapi.annotation.MapiCached;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.RestTemplate;

@Singleton
public class CountryRemoteServiceImpl {

  private static final String FX_PATH = "v1/fx";
  private static final String COUNTRY_PATH = "v1/countries/{code}";
  /**
   * The changedAfter argument fills {date} in the query string through RestTemplate's URI template
   * expansion.
   */
  private static final String FEES_PATH = "v1/fees?changedAfter={date}";
  private static final String COUNTRIES_PATH = "v1/countries";

  /**
   * Lazy, so the template is obtained only on the first request; later calls get the same instance
   * back from get().
   */
  private Lazy<RestTemplate> restTemplate;

  @Inject
  public CountryRemoteServiceImpl(@MapiCached Lazy<RestTemplate> restTemplate) {
    this.restTemplate = restTemplate;
  }

  public CountriesResponse getCountries() {
    return restTemplate.get().getForObject(COUNTRIES_PATH, CountriesResponse.class);
  }

  public CountryResponse getCountryData(String countryCode) {
    // The code argument fills {code}, so getCountryData("US") requests v1/countries/US.
    return restTemplate.get().getForObject(COUNTRY_PATH, CountryResponse.class, countryCode);
  }

  public FXRatesResponse getFXRates() {
    return restTemplate.get().getForObject(FX_PATH, FXRatesResponse.class);
  }

  public CountryFeeListResponse getCountryFees(String changedAfter) {
    return restTemplate.get().getForObject(FEES_PATH, CountryFeeListResponse.class, changedAfter);
  }
}
