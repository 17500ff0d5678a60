package com.lorletro.android.mapi.model;

import java.util.Date;

/**
 * When the fees of one country last changed.
 */
public class CountryFees   {
  
  private String countryCode = null;
  /**
   * Date is mutable and is returned as is, so a caller changing it changes this object.
   */
  private Date changed = null;

  /**
   * ISO country code
   * @return countryCode
  **/
  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  /**
   * When the fees last changed
   * @return changed
  **/
  public Date getChanged() {
    return changed;
  }

  public void setChanged(Date changed) {
    this.changed = changed;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CountryFees {\n");
    
    sb.append("  countryCode: ").append(countryCode).append("\n");
    sb.append("  changed: ").append(changed).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
