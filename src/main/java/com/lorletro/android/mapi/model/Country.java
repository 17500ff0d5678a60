package com.lorletro.android.mapi.model;

import java.util.Date;

/**
 * A country money can be sent to.
 */
public class Country   {
  
  private String countryCode = null;
  /**
   * Date is mutable and the getter returns it as is, so a caller changing it changes this object.
   */
  private Date lastUpdated = null;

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
   * When the country data last changed
   * @return lastUpdated
  **/
  public Date getLastUpdated() {
    return lastUpdated;
  }

  public void setLastUpdated(Date lastUpdated) {
    this.lastUpdated = lastUpdated;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Country {\n");
    
    sb.append("  countryCode: ").append(countryCode).append("\n");
    sb.append("  lastUpdated: ").append(lastUpdated).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
