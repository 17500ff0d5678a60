/*
 * Holds one price quote for a transfer: its id, payment and disbursement types, send, receive,
 * fee, rate and total amounts as BigDecimal, and ready-made display strings for the rate, fee and
 * total. The single constructor fills every field, and getters read them. Only the seven currency
 * and exchange strings have setters, so they are the only parts that can change after
 * construction. Being Serializable lets a quote be written out as the selectedQuote field of
 * TransferOrder, which is also Serializable.
 */
package com.lorletro.android.app.transfer.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class Quote implements Serializable {
  private final String id;
  private final String paymentType;
  private final boolean cryptoFunded;
  private final String disbursementType;
  /**
   * Non-final because setSendCurrencyCode and setReceiveCurrencyCode can replace these codes after
   * the quote is built.
   */
  private String sendCurrencyCode;
  private String receiveCurrencyCode;
  /**
   * BigDecimal keeps exact decimal digits, so sums and comparisons of money avoid binary
   * floating-point rounding.
   */
  private final BigDecimal sendAmount;
  private final BigDecimal receiveAmount;
  private final BigDecimal serviceFeeAmount;
  private final BigDecimal exchangeRateAmount;
  private final BigDecimal totalCost;
  private final AmountTarget amountTarget;
  /**
   * Unlike the other amounts, the discount is kept as a String, so any arithmetic on it needs a
   * parse first.
   */
  private final String discountAmount;

  /**
   * These currency and exchange labels are non-final for the same reason as the codes above: each
   * has a setter.
   */
  private String serviceFeeCurrency;
  private String discountCurrency;
  /**
   * Preformatted text shown beside exchangeRateAmount; nothing here keeps the two in step, so a
   * caller that changes one source must rebuild the other.
   */
  private final String exchangeRateText;
  private String exchangeTarget;
  private final String serviceFeeText;
  private String exchangeBase;
  private final String totalCostText;
  private String totalCostCurrency;

  /**
   * Arguments are positional, and from discountAmount on their order differs from the field order:
   * discountCurrency, exchangeBase, exchangeTarget, exchangeRateText, serviceFeeText,
   * serviceFeeCurrency, totalCostText, totalCostCurrency. Swapping two adjacent String arguments
   * therefore compiles and stores values in the wrong fields. No argument is checked, so a null is
   * stored as given.
   */
  public Quote(String id, String paymentType, boolean cryptoFunded, String disbursementType, String sendCurrencyCode,
      String receiveCurrencyCode, BigDecimal sendAmount, BigDecimal receiveAmount, BigDecimal serviceFeeAmount,
      BigDecimal exchangeRateAmount, BigDecimal totalCost, AmountTarget amountTarget, String discountAmount,
      String discountCurrency, String exchangeBase, String exchangeTarget, String exchangeRateText, String serviceFeeText,
      String serviceFeeCurrency, String totalCostText, String totalCostCurrency) {
    this.id = id;
    this.paymentType = paymentType;
    this.cryptoFunded = cryptoFunded;
    this.disbursementType = disbursementType;
    this.sendCurrencyCode = sendCurrencyCode;
    this.receiveCurrencyCode = receiveCurrencyCode;
    this.sendAmount = sendAmount;
    this.receiveAmount = receiveAmount;
    this.serviceFeeAmount = serviceFeeAmount;
    this.exchangeRateAmount = exchangeRateAmount;
    this.totalCost = totalCost;
    this.amountTarget = amountTarget;
    this.discountAmount = discountAmount;
    this.discountCurrency = discountCurrency;
    this.exchangeBase = exchangeBase;
    this.exchangeTarget = exchangeTarget;
    this.exchangeRateText = exchangeRateText;
    this.serviceFeeText = serviceFeeText;
    this.serviceFeeCurrency = serviceFeeCurrency;
    this.totalCostText = totalCostText;
    this.totalCostCurrency = totalCostCurrency;
  }

  public AmountTarget getAmountTarget() {
    return this.amountTarget;
  }

  public String getDisbursementType() {
    return this.disbursementType;
  }

  public String getDiscountAmount() {
    return this.discountAmount;
  }

  public String getDiscountCurrency() {
    return this.discountCurrency;
  }

  public String getExchangeBase() {
    return this.exchangeBase;
  }

  public BigDecimal getExchangeRateAmount() {
    return this.exchangeRateAmount;
  }

  public String getExchangeRateText() {
    return this.exchangeRateText;
  }

  public String getExchangeTarget() {
    return this.exchangeTarget;
  }

  public String getId() {
    return this.id;
  }

  public boolean isCryptoFunded() {
    return this.cryptoFunded;
  }

  public String getPaymentType() {
    return this.paymentType;
  }

  public BigDecimal getReceiveAmount() {
    return this.receiveAmount;
  }

  public String getReceiveCurrencyCode() {
    return this.receiveCurrencyCode;
  }

  public BigDecimal getSendAmount() {
    return this.sendAmount;
  }

  public String getSendCurrencyCode() {
    return this.sendCurrencyCode;
  }

  public BigDecimal getServiceFeeAmount() {
    return this.serviceFeeAmount;
  }

  public String getServiceFeeCurrency() {
    return this.serviceFeeCurrency;
  }

  public String getServiceFeeText() {
    return this.serviceFeeText;
  }

  public BigDecimal getTotalCost() {
    return this.totalCost;
  }

  public String getTotalCostCurrency() {
    return this.totalCostCurrency;
  }

  public String getTotalCostText() {
    return this.totalCostText;
  }

  /**
   * The currency setters change only their own field. The matching amounts and texts stay final,
   * so callers must keep a new code consistent with them.
   */
  public void setDiscountCurrency(String discountCurrency) {
    this.discountCurrency = discountCurrency;
  }

  public void setExchangeBase(String exchangeBase) {
    this.exchangeBase = exchangeBase;
  }

  public void setExchangeTarget(String exchangeTarget) {
    this.exchangeTarget = exchangeTarget;
  }

  public void setReceiveCurrencyCode(String receiveCurrencyCode) {
    this.receiveCurrencyCode = receiveCurrencyCode;
  }

  public void setSendCurrencyCode(String sendCurrencyCode) {
    this.sendCurrencyCode = sendCurrencyCode;
  }

  public void setServiceFeeCurrency(String serviceFeeCurrency) {
    this.serviceFeeCurrency = serviceFeeCurrency;
  }

  public void setTotalCostCurrency(String totalCostCurrency) {
    this.totalCostCurrency = totalCostCurrency;
  }
}
