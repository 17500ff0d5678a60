/*
 * Jackson-mapped body of the fee-change call, whose JSON nests a countryFees array inside a data
 * object. The list constructor builds the same nested shape by hand.
 */
package com.lorletro.android.countries.remote;

import java.util.List;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryFeeListResponse {

  private Data data = new Data();

  public CountryFeeListResponse() {
  }

  public CountryFeeListResponse(List<CountryFeeResponse> countryFees) {
    // Runs the default setup first so the data holder exists before the list is stored in it.
    this();
    data.countryFees = countryFees;
  }

  public List<CountryFeeResponse> getCountryFees() {
    return data.countryFees;
  }

  @JsonAutoDetect(fieldVisibility = Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  private class Data {

    private List<CountryFeeResponse> countryFees;

    public Data() {
    }
  }
}
