/*
 * One fee row holding a fee amount together with the country, payment type, currency pair and a
 * send range, given by start and end values, that it belongs to. Jackson fills the fields
 * directly, and the full constructor sets the same fields for rows built in code.
 */
package com.lorletro.android.countries.remote;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeeResponse {

  protected String id;
  protected String countryCode;
  protected String paymentType;
  protected String sendCurrencyCode;
  protected String receiveCurrencyCode;
  /**
   * Both bounds arrive as exact decimals; this class only holds them and does no range matching
   * itself.
   */
  protected BigDecimal sendRangeStart;
  protected BigDecimal sendRangeEnd;
  protected BigDecimal fee;

  public FeeResponse() {
  }

  /**
   * Arguments follow field declaration order. Several share the type String or BigDecimal, so
   * swapping, for example, sendRangeEnd and fee still compiles but stores wrong values.
   */
  public FeeResponse(String id, String countryCode, String paymentType, String sendCurrencyCode,
      String receiveCurrencyCode, BigDecimal sendRangeStart, BigDecimal sendRangeEnd,
      BigDecimal fee) {
    this.id = id;
    this.countryCode = countryCode;
    this.paymentType = paymentType;
    this.sendCurrencyCode = sendCurrencyCode;
    this.receiveCurrencyCode = receiveCurrencyCode;
    this.sendRangeStart = sendRangeStart;
    this.sendRangeEnd = sendRangeEnd;
    this.fee = fee;
  }

  public String getId() {
    return id;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public String getSendCurrencyCode() {
    return sendCurrencyCode;
  }

  public String getReceiveCurrencyCode() {
    return receiveCurrencyCode;
  }

  public BigDecimal getSendRangeStart() {
    return sendRangeStart;
  }

  public BigDecimal getSendRangeEnd() {
    return sendRangeEnd;
  }

  public BigDecimal getFee() {
    return fee;
  }
}
