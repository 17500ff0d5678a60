package com.lorletro.android.mapi.model;

/**
 * Body of the review and send calls. orderId is null on review and carries the reviewed order on send.
 */
public class TransferRequest   {
  
  /**
   * Ids of a disbursement info and a payment source, held as plain strings with no format check.
   */
  private String disbursementInfoId = null;
  private String paymentSourceId = null;
  private MoneyValue sendAmount = null;
  /**
   * The expected rate and fee are sent with the amount exactly as given. None of them is checked
   * here.
   */
  private ExchangeRateValue expectedExchangeRate = null;
  private MoneyValue expectedServiceFee = null;
  /**
   * Copy ReviewTransferResponse.getOrderId() here before the send call. Left null, the body has
   * the same shape as a review.
   */
  private String orderId = null;

  /**
   * Get disbursementInfoId
   * @return disbursementInfoId
  **/
  public String getDisbursementInfoId() {
    return disbursementInfoId;
  }

  public void setDisbursementInfoId(String disbursementInfoId) {
    this.disbursementInfoId = disbursementInfoId;
  }

  /**
   * Get paymentSourceId
   * @return paymentSourceId
  **/
  public String getPaymentSourceId() {
    return paymentSourceId;
  }

  public void setPaymentSourceId(String paymentSourceId) {
    this.paymentSourceId = paymentSourceId;
  }

  /**
   * Get sendAmount
   * @return sendAmount
  **/
  public MoneyValue getSendAmount() {
    return sendAmount;
  }

  public void setSendAmount(MoneyValue sendAmount) {
    this.sendAmount = sendAmount;
  }

  /**
   * Get expectedExchangeRate
   * @return expectedExchangeRate
  **/
  public ExchangeRateValue getExpectedExchangeRate() {
    return expectedExchangeRate;
  }

  public void setExpectedExchangeRate(ExchangeRateValue expectedExchangeRate) {
    this.expectedExchangeRate = expectedExchangeRate;
  }

  /**
   * Get expectedServiceFee
   * @return expectedServiceFee
  **/
  public MoneyValue getExpectedServiceFee() {
    return expectedServiceFee;
  }

  public void setExpectedServiceFee(MoneyValue expectedServiceFee) {
    this.expectedServiceFee = expectedServiceFee;
  }

  /**
   * Order id from the review response
   * @return orderId
  **/
  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransferRequest {\n");
    
    sb.append("  disbursementInfoId: ").append(disbursementInfoId).append("\n");
    sb.append("  paymentSourceId: ").append(paymentSourceId).append("\n");
    sb.append("  sendAmount: ").append(sendAmount).append("\n");
    sb.append("  expectedExchangeRate: ").append(expectedExchangeRate).append("\n");
    sb.append("  expectedServiceFee: ").append(expectedServiceFee).append("\n");
    sb.append("  orderId: ").append(orderId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
