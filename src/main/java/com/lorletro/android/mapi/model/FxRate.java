package com.lorletro.android.mapi.model;

import java.math.BigDecimal;

/**
 * One exchange rate: one unit of base currency buys rate units of target currency.
 */
public class FxRate   {
  
  private String id = null;
  private String base = null;
  private String target = null;
  /**
   * Base to target multiplies, e.g. 2 units at 1.1 give 2.2. BigDecimal.equals counts scale, so
   * 1.10 and 1.1 differ; compare rates with compareTo.
   */
  private BigDecimal rate = null;

  /**
   * Get id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get base
   * @return base
  **/
  public String getBase() {
    return base;
  }

  public void setBase(String base) {
    this.base = base;
  }

  /**
   * Get target
   * @return target
  **/
  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  /**
   * Get rate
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
    sb.append("class FxRate {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  base: ").append(base).append("\n");
    sb.append("  target: ").append(target).append("\n");
    sb.append("  rate: ").append(rate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
