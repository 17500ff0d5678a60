/*
 * Holds the limits that apply to sending a transfer: lower and upper money limits, a
 * per-transaction limit, a trust level and a self-promotion flag. Every field is a nullable
 * reference set through its own setter. Nothing here compares the limits or checks that the lower
 * one sits below the upper one, so those rules rest with callers.
 */
package com.lorletro.android.mapi.model;

public class TransferSendingLimits   {
  

  private MoneyValue lowerLimit = null;
  private MoneyValue upperLimit = null;
  private MoneyValue transactionLimit = null;
  /**
   * Boxed Integer so an absent trust level stays null; unboxing it into an int while null throws
   * NullPointerException.
   */
  private Integer trustLevel = null;
  /**
   * Boxed Boolean with three states, true, false or unset as null; using it directly in an if
   * throws when it is null.
   */
  private Boolean selfPromotionAllowed = null;

  /**
   * Get lowerLimit
   * @return lowerLimit
  **/
  public MoneyValue getLowerLimit() {
    return lowerLimit;
  }

  public void setLowerLimit(MoneyValue lowerLimit) {
    this.lowerLimit = lowerLimit;
  }

  /**
   * Get upperLimit
   * @return upperLimit
  **/
  public MoneyValue getUpperLimit() {
    return upperLimit;
  }

  public void setUpperLimit(MoneyValue upperLimit) {
    this.upperLimit = upperLimit;
  }

  /**
   * Get transactionLimit
   * @return transactionLimit
  **/
  public MoneyValue getTransactionLimit() {
    return transactionLimit;
  }

  public void setTransactionLimit(MoneyValue transactionLimit) {
    this.transactionLimit = transactionLimit;
  }

  /**
   * Get trustLevel
   * @return trustLevel
  **/
  public Integer getTrustLevel() {
    return trustLevel;
  }

  public void setTrustLevel(Integer trustLevel) {
    this.trustLevel = trustLevel;
  }

  /**
   * Is Self Promotion Allowed
   * @return selfPromotionAllowed
  **/
  public Boolean getSelfPromotionAllowed() {
    return selfPromotionAllowed;
  }

  public void setSelfPromotionAllowed(Boolean selfPromotionAllowed) {
    this.selfPromotionAllowed = selfPromotionAllowed;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransferSendingLimits {\n");
    
    sb.append("  lowerLimit: ").append(lowerLimit).append("\n");
    sb.append("  upperLimit: ").append(upperLimit).append("\n");
    sb.append("  transactionLimit: ").append(transactionLimit).append("\n");
    sb.append("  trustLevel: ").append(trustLevel).append("\n");
    sb.append("  selfPromotionAllowed: ").append(selfPromotionAllowed).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
