/*
 * Jackson-mapped body of the countries list call: the JSON top-level object holds a data object
 * whose countries array becomes a list of CountryProductsResponse, and unknown keys are skipped at
 * both levels.
 */
package com.lorletro.android.countries.remote;

import java.util.List;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountriesResponse {

  private Data data = new Data();

  /**
   * If the body has no countries key the list stays null, since the field has no default.
   */
  public List<CountryProductsResponse> getCountries() {
    return data.countries;
  }

  @JsonAutoDetect(fieldVisibility = Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public class Data {

    private List<CountryProductsResponse> countries;
  }
}
