package com.lorletro.android.mapi.model;

import java.math.BigDecimal;

/**
 * An amount in one currency. Nothing checks the amount against the currency's precision.
 */
public class MoneyValue   {
  
  /**
   * BigDecimal keeps the scale it was given, so 10.5 and 10.50 are not equal under equals; compare
   * with compareTo.
   */
  private BigDecimal amount = null;
  /**
   * Any string is accepted. No check is made that the code names a real currency.
   */
  private String currencyCode = null;

  /**
   * Amount
   * @return amount
  **/
  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  /**
   * ISO 4217 currency code
   * @return currencyCode
  **/
  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoneyValue {\n");
    
    sb.append("  amount: ").append(amount).append("\n");
    sb.append("  currencyCode: ").append(currencyCode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
