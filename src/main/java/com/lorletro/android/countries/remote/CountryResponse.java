/*
 * Jackson-mapped body of the single-country call. The JSON nests data.country (code, feesChanged,
 * products, fees) beside data.fx and data.currencies. Getters reach through both levels, so
 * callers see one flat object. The five-argument constructor fills the same nested layout by hand
 * and leaves feesChanged null.
 */
package com.lorletro.android.countries.remote;

import com.lorletro.android.users.remote.ProductResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryResponse {

  private Data data = new Data();

  public CountryResponse() {
  }

  public CountryResponse(String countryCode, List<ProductResponse> products,
      List<FeeResponse> fees, List<FXResponse> fx, List<CurrencyResponse> currencies) {
    // Creates data, whose own initializer creates country, so the chained assignments below never
    // reach a null holder.
    this();
    data.country.countryCode = countryCode;
    data.country.products = products;
    data.country.fees = fees;
    data.fx = fx;
    data.currencies = currencies;
  }

  public String getCountryCode() {
    return data.country.countryCode;
  }

  /**
   * Raw text taken from the JSON; only deserialization sets it, so hand-built instances return
   * null here.
   */
  public String getFeesChanged() {
    return data.country.feesChanged;
  }

  public List<ProductResponse> getProducts() {
    return data.country.products;
  }

  /**
   * The fees sit under country, while fx and currencies sit one level higher, beside it in data.
   */
  public List<FeeResponse> getFees() {
    return data.country.fees;
  }

  public List<FXResponse> getFx() {
    return data.fx;
  }

  public List<CurrencyResponse> getCurrencies() {
    return data.currencies;
  }

  @JsonAutoDetect(fieldVisibility = Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  private class Data {

    private Country country = new Country();
    private List<FXResponse> fx;
    private List<CurrencyResponse> currencies;

    public Data() {
    }

    @JsonAutoDetect(fieldVisibility = Visibility.ANY)
    @JsonIgnoreProperties(ignoreUnknown = true)
    private class Country {

      private String countryCode;
      private String feesChanged;
      private List<ProductResponse> products;
      private List<FeeResponse> fees;

      public Country() {
      }
    }
  }
}
