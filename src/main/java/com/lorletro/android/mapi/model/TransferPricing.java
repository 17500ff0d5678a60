/*
 * Groups the priced parts of a money transfer: funding amount, service fee, discount, disbursement
 * exchange rate and receiving amount. Each field is a separate reference that starts null and is
 * set and read on its own. No method computes one value from another, so any relation between fee,
 * discount and totals is left to whoever fills the object.
 */
package com.lorletro.android.mapi.model;

public class TransferPricing   {
  

  /**
   * Starts null; a getter on an object whose setter was never called returns null, so callers must
   * check before use.
   */
  private MoneyValue fundingAmount = null;
  private MoneyValue serviceFee = null;
  private MoneyValue discountAmount = null;
  private ExchangeRateValue disbursementExchangeRate = null;
  private MoneyValue receivingAmount = null;

  /**
   * Get fundingAmount
   * @return fundingAmount
  **/
  public MoneyValue getFundingAmount() {
    return fundingAmount;
  }

  /**
   * Stores the given reference as is, so later changes to that same MoneyValue object show through
   * getFundingAmount too.
   */
  public void setFundingAmount(MoneyValue fundingAmount) {
    this.fundingAmount = fundingAmount;
  }

  /**
   * Get serviceFee
   * @return serviceFee
  **/
  public MoneyValue getServiceFee() {
    return serviceFee;
  }

  public void setServiceFee(MoneyValue serviceFee) {
    this.serviceFee = serviceFee;
  }

  /**
   * Get discountAmount
   * @return discountAmount
  **/
  public MoneyValue getDiscountAmount() {
    return discountAmount;
  }

  public void setDiscountAmount(MoneyValue discountAmount) {
    this.discountAmount = discountAmount;
  }

  /**
   * Get disbursementExchangeRate
   * @return disbursementExchangeRate
  **/
  public ExchangeRateValue getDisbursementExchangeRate() {
    return disbursementExchangeRate;
  }

  public void setDisbursementExchangeRate(ExchangeRateValue disbursementExchangeRate) {
    this.disbursementExchangeRate = disbursementExchangeRate;
  }

  /**
   * Get receivingAmount
   * @return receivingAmount
  **/
  public MoneyValue getReceivingAmount() {
    return receivingAmount;
  }

  public void setReceivingAmount(MoneyValue receivingAmount) {
    this.receivingAmount = receivingAmount;
  }


  /**
   * A part left unset prints as the word null rather than being skipped, and each set part is
   * appended through its own toString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransferPricing {\n");
    
    sb.append("  fundingAmount: ").append(fundingAmount).append("\n");
    sb.append("  serviceFee: ").append(serviceFee).append("\n");
    sb.append("  discountAmount: ").append(discountAmount).append("\n");
    sb.append("  disbursementExchangeRate: ").append(disbursementExchangeRate).append("\n");
    sb.append("  receivingAmount: ").append(receivingAmount).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
