package com.lorletro.android.countries.remote;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One entry of the exchange rate list. The currencies are named base and target: base is the send
 * side and target the receive side, and one unit of base buys rate units of target.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXRateResponse {

  /**
   * Jackson fills these protected fields directly, as field visibility is ANY; there are no
   * setters.
   */
  protected String id;
  protected String base;
  protected String target;
  /**
   * Rate as sent by the server, kept as BigDecimal to avoid binary rounding.
   */
  protected BigDecimal rate;

  /**
   * For Jackson, which builds the object first and then sets its fields.
   */
  public FXRateResponse() {
  }

  public FXRateResponse(String id, String base, String target, BigDecimal rate) {
    this.id = id;
    this.base = base;
    this.target = target;
    // Example: base USD, target MXN, rate 17.5 means 100 USD buys 1750 MXN.
    this.rate = rate;
  }

  public String getId() {
    return id;
  }

  public String getBase() {
    return base;
  }

  public String getTarget() {
    return target;
  }

  /**
   * null when the entry carried no rate.
   */
  public BigDecimal getRate() {
    return rate;
  }
}
