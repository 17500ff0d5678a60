package com.lorletro.android.mapi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's review of a transfer order: the order id to send with, the pricing, the user's sending
 * limits and any validation errors. The error list is empty, not null, when the server sends none.
 */
public class ReviewTransferResponse   {
  
  /**
   * This is the value TransferRequest.setOrderId carries on the send call that follows this
   * review.
   */
  private String orderId = null;
  private TransferPricing pricing = null;
  private TransferSendingLimits sendingLimits = null;
  /**
   * Starts empty, but setValidationErrors accepts null, and after that isEmpty on the result
   * throws.
   */
  private List<TransferValidationError> validationErrors = new ArrayList<TransferValidationError>();

  /**
   * Get orderId
   * @return orderId
  **/
  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * Get pricing
   * @return pricing
  **/
  public TransferPricing getPricing() {
    return pricing;
  }

  public void setPricing(TransferPricing pricing) {
    this.pricing = pricing;
  }

  /**
   * Get sendingLimits
   * @return sendingLimits
  **/
  public TransferSendingLimits getSendingLimits() {
    return sendingLimits;
  }

  public void setSendingLimits(TransferSendingLimits sendingLimits) {
    this.sendingLimits = sendingLimits;
  }

  /**
   * Get validationErrors
   * @return validationErrors
  **/
  public List<TransferValidationError> getValidationErrors() {
    // Returns the held list itself, not a copy.
    return validationErrors;
  }

  public void setValidationErrors(List<TransferValidationError> validationErrors) {
    this.validationErrors = validationErrors;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReviewTransferResponse {\n");
    
    sb.append("  orderId: ").append(orderId).append("\n");
    sb.append("  pricing: ").append(pricing).append("\n");
    sb.append("  sendingLimits: ").append(sendingLimits).append("\n");
    sb.append("  validationErrors: ").append(validationErrors).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
