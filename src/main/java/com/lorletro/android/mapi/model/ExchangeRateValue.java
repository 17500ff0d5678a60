package com.lorletro.android.mapi.model;

import java.math.BigDecimal;

/**
 * One unit of base currency buys rate units of target currency, e.g. base USD, target MXN, rate 17.5.
 */
public class ExchangeRateValue   {
  
  private String base = null;
  private String target = null;
  /**
   * Base to target multiplies: 100 USD at 17.5 gives 1750 MXN. Target to base divides, and
   * BigDecimal divide without a rounding mode throws on 1 / 17.5, whose digits never end.
   */
  private BigDecimal rate = null;

  /**
   * Base (send side) currency code
   * @return base
  **/
  public String getBase() {
    return base;
  }

  public void setBase(String base) {
    this.base = base;
  }

  /**
   * Target (receive side) currency code
   * @return target
  **/
  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  /**
   * Rate
   * @return rate
  **/
  public BigDecimal getRate() {
    return rate;
  }

  public void setRate(BigDecimal rate) {
    this.rate = rate;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeRateValue {\n");
    
    sb.append("  base: ").append(base).append("\n");
    sb.append("  target: ").append(target).append("\n");
    sb.append("  rate: ").append(rate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
