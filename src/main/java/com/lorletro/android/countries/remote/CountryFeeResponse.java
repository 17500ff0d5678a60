/*
 * Per-country entry of the fee-change list: a country code, a changed marker kept as raw text, and
 * that country's FeeResponse rows. Jackson fills all of them directly through the fields, since
 * there are no setters.
 */
package com.lorletro.android.countries.remote;

import java.util.List;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryFeeResponse {

  private String changed;

  private String countryCode;

  private List<FeeResponse> fees;

  public String getCountryCode() {
    return countryCode;
  }

  public String getChanged() {
    return changed;
  }

  public List<FeeResponse> getFees() {
    return fees;
  }
}
