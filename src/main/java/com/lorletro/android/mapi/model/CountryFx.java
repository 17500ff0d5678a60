/*
 * Carries one country's exchange data: an id, the currency codes on the receive and send sides,
 * and a send-side rate. Plain getters and setters keep every field independent, with nothing
 * checked or derived, and toString lists them one per line.
 */
package com.lorletro.android.mapi.model;

import java.math.BigDecimal;

public class CountryFx   {
  

  private String id = null;
  private String receiveCurrencyCode = null;
  private String sendCurrencyCode = null;
  /**
   * BigDecimal keeps the rate exact in decimal, so a value such as 0.1 is not rounded the way a
   * double would be.
   */
  private BigDecimal sendFxRate = null;

  /**
   * Country id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Receive side currency code
   * @return receiveCurrencyCode
  **/
  public String getReceiveCurrencyCode() {
    return receiveCurrencyCode;
  }

  public void setReceiveCurrencyCode(String receiveCurrencyCode) {
    this.receiveCurrencyCode = receiveCurrencyCode;
  }

  /**
   * Send side currency code
   * @return sendCurrencyCode
  **/
  public String getSendCurrencyCode() {
    return sendCurrencyCode;
  }

  public void setSendCurrencyCode(String sendCurrencyCode) {
    this.sendCurrencyCode = sendCurrencyCode;
  }

  /**
   * Send side fx rate
   * @return sendFxRate
  **/
  public BigDecimal getSendFxRate() {
    return sendFxRate;
  }

  public void setSendFxRate(BigDecimal sendFxRate) {
    this.sendFxRate = sendFxRate;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CountryFx {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  receiveCurrencyCode: ").append(receiveCurrencyCode).append("\n");
    sb.append("  sendCurrencyCode: ").append(sendCurrencyCode).append("\n");
    // StringBuilder appends the rate through BigDecimal.toString, so a value like new
    // BigDecimal("1E+3") prints as 1E+3 rather than 1000.
    sb.append("  sendFxRate: ").append(sendFxRate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
