/*
 * Holds one country and its list of exchange-rate entries as a plain mutable bean; toString prints
 * both fields, one per line.
 */
package com.lorletro.android.mapi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A country together with its exchange rates.
 */
public class CountryAggregateWithRatesAndCurrencies   {
  
  private Country country = null;
  /**
   * Starts as an empty list rather than null, but setFx may replace it with null.
   */
  private List<CountryFx> fx = new ArrayList<CountryFx>();

  /**
   * Get country
   * @return country
  **/
  public Country getCountry() {
    return country;
  }

  public void setCountry(Country country) {
    this.country = country;
  }

  /**
   * Get fx
   * @return fx
  **/
  public List<CountryFx> getFx() {
    // Returns the stored list itself, so a caller's changes alter this object.
    return fx;
  }

  public void setFx(List<CountryFx> fx) {
    this.fx = fx;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CountryAggregateWithRatesAndCurrencies {\n");
    
    sb.append("  country: ").append(country).append("\n");
    sb.append("  fx: ").append(fx).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
