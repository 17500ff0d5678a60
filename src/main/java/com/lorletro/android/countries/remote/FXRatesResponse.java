/*
 * Jackson-mapped body of the exchange-rate call. The exchangeRates array sits inside a data object
 * and is exposed as a list of FXRateResponse. The list constructor builds the same shape by hand.
 */
package com.lorletro.android.countries.remote;

import java.util.List;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXRatesResponse {

  private Data data = new Data();

  public FXRatesResponse() {
  }

  public FXRatesResponse(List<FXRateResponse> exchangeRates) {
    // Runs the default setup so the data holder exists before exchangeRates is stored.
    this();
    data.exchangeRates = exchangeRates;
  }

  /**
   * Returns null if the body carried no exchangeRates key.
   */
  public List<FXRateResponse> getExchangeRates() {
    return data.exchangeRates;
  }

  @JsonAutoDetect(fieldVisibility = Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public class Data {

    private List<FXRateResponse> exchangeRates;
  }
}
