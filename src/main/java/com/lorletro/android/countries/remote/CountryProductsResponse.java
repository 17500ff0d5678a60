/*
 * Per-country entry of the countries list, filled by Jackson directly into its protected fields:
 * the country code, the products, the currencies and a lastUpdated number.
 */
package com.lorletro.android.countries.remote;

import com.lorletro.android.users.remote.ProductResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryProductsResponse {

  protected String countryCode;

  protected List<ProductResponse> products;

  protected List<CurrencyResponse> currencies;

  /**
   * Stays 0 when the JSON omits lastUpdated, because a primitive long cannot be null.
   */
  protected long lastUpdated;

  public String getCountryCode() {
    return countryCode;
  }

  public List<ProductResponse> getProducts() {
    return products;
  }

  public List<CurrencyResponse> getCurrencies() {
    return currencies;
  }

  public long getLastUpdated() {
    return lastUpdated;
  }
}
