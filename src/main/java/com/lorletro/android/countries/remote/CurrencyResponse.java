/*
 * One currency as sent by the server: id, code, a smallestUnit amount, a precision count and an
 * optional terminology object. The terminology object supplies a disbursement disclaimer and is
 * read through a null-safe getter.
 */
package com.lorletro.android.countries.remote;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrencyResponse {

  protected String id;
  protected String currencyCode;
  /**
   * BigDecimal keeps the server's decimal exactly, so 0.01 stays 0.01 rather than a binary
   * approximation.
   */
  protected BigDecimal smallestUnit;
  /**
   * Defaults to 0 when the JSON omits it, because int cannot be null.
   */
  protected int precision;
  protected Terminology terminology;

  public CurrencyResponse() {
  }

  /**
   * Builds a currency without terminology, so getDisbursementDisclaimer returns null for it.
   */
  public CurrencyResponse(String id, String currencyCode, BigDecimal smallestUnit, int precision) {
    this.id = id;
    this.currencyCode = currencyCode;
    this.smallestUnit = smallestUnit;
    this.precision = precision;
  }

  public String getId() {
    return id;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public BigDecimal getSmallestUnit() {
    return smallestUnit;
  }

  public int getPrecision() {
    return precision;
  }

  public String getDisbursementDisclaimer() {
    // Yields null both when terminology is absent and when it has no disclaimer.
    return terminology != null ? terminology.disbursementDisclaimer : null;
  }

  @JsonAutoDetect(fieldVisibility = Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public class Terminology {
    private String disbursementDisclaimer;
  }
}
