package com.lorletro.android.mapi.model;

/**
 * A postal address. State and country are key/name pairs; the other parts are free text and may be null.
 */
public class Address   {
  
  /**
   * Every part starts null, and no part is checked here, so an empty Address is allowed.
   */
  private String address1 = null;
  private String address2 = null;
  private String address3 = null;
  private String neighborhood = null;
  private String city = null;
  private String county = null;
  private String region = null;
  private NamedValue state = null;
  private NamedValue country = null;
  /**
   * The postal code is held as text, so leading zeros such as "01234" are kept and letters are
   * allowed.
   */
  private String postalCode = null;

  /**
   * Address line 1
   * @return address1
  **/
  public String getAddress1() {
    return address1;
  }

  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  /**
   * Address line 2
   * @return address2
  **/
  public String getAddress2() {
    return address2;
  }

  public void setAddress2(String address2) {
    this.address2 = address2;
  }

  /**
   * Address line 3
   * @return address3
  **/
  public String getAddress3() {
    return address3;
  }

  public void setAddress3(String address3) {
    this.address3 = address3;
  }

  /**
   * Neighborhood
   * @return neighborhood
  **/
  public String getNeighborhood() {
    return neighborhood;
  }

  public void setNeighborhood(String neighborhood) {
    this.neighborhood = neighborhood;
  }

  /**
   * City
   * @return city
  **/
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  /**
   * County
   * @return county
  **/
  public String getCounty() {
    return county;
  }

  public void setCounty(String county) {
    this.county = county;
  }

  /**
   * Region
   * @return region
  **/
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  /**
   * State, keyed by its code
   * @return state
  **/
  public NamedValue getState() {
    return state;
  }

  public void setState(NamedValue state) {
    this.state = state;
  }

  /**
   * Country, keyed by its ISO code
   * @return country
  **/
  public NamedValue getCountry() {
    return country;
  }

  public void setCountry(NamedValue country) {
    this.country = country;
  }

  /**
   * Postal code
   * @return postalCode
  **/
  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }


  /**
   * Missing parts print as "null". State and country print as their own nested blocks.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Address {\n");
    
    sb.append("  address1: ").append(address1).append("\n");
    sb.append("  address2: ").append(address2).append("\n");
    sb.append("  address3: ").append(address3).append("\n");
    sb.append("  neighborhood: ").append(neighborhood).append("\n");
    sb.append("  city: ").append(city).append("\n");
    sb.append("  county: ").append(county).append("\n");
    sb.append("  region: ").append(region).append("\n");
    sb.append("  state: ").append(state).append("\n");
    sb.append("  country: ").append(country).append("\n");
    sb.append("  postalCode: ").append(postalCode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
