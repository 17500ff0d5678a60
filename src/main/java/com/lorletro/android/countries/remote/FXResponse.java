/*
 * One exchange rate for a send/receive currency pair, held as an exact BigDecimal and filled by
 * Jackson through its fields.
 */
package com.lorletro.android.countries.remote;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonAutoDetect(fieldVisibility = Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXResponse {

  protected String id;
  protected String sendCurrencyCode;
  protected String receiveCurrencyCode;
  /**
   * Stored with the exact decimal digits received; this class only holds the value and does not
   * apply it to any amount.
   */
  protected BigDecimal sendFxRate;

  public FXResponse() {
  }

  /**
   * Leaves id null, so only deserialized rates carry one.
   */
  public FXResponse(String sendCurrencyCode, String receiveCurrencyCode, BigDecimal sendFxRate) {
    this.sendCurrencyCode = sendCurrencyCode;
    this.receiveCurrencyCode = receiveCurrencyCode;
    this.sendFxRate = sendFxRate;
  }

  public String getId() {
    return id;
  }

  public String getSendCurrencyCode() {
    return sendCurrencyCode;
  }

  public String getReceiveCurrencyCode() {
    return receiveCurrencyCode;
  }

  public BigDecimal getSendFxRate() {
    return sendFxRate;
  }
}
