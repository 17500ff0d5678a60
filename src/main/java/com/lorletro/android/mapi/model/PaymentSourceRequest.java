package com.lorletro.android.mapi.model;

/**
 * Body of the calls that add or edit a payment source. Fields left null are not changed by an edit.
 * The account number and CVV are left out of toString.
 */
public class PaymentSourceRequest   {
  
  /**
   * type is held as text. The getter's doc names ACH and CARD, but nothing here checks the value.
   */
  private String type = null;
  private String accountType = null;
  private String nickname = null;
  private String accountNumber = null;
  private String routingNumber = null;
  /**
   * Boxed so an edit can leave the month or year null, meaning unchanged. Unboxing a null Integer
   * throws NullPointerException.
   */
  private Integer expirationMonth = null;
  private Integer expirationYear = null;
  private String cvv = null;
  private SenderProfile profile = null;

  /**
   * Payment source type: ACH or CARD
   * @return type
  **/
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Get accountType
   * @return accountType
  **/
  public String getAccountType() {
    return accountType;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  /**
   * Get nickname
   * @return nickname
  **/
  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  /**
   * Account or card number
   * @return accountNumber
  **/
  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  /**
   * Get routingNumber
   * @return routingNumber
  **/
  public String getRoutingNumber() {
    return routingNumber;
  }

  public void setRoutingNumber(String routingNumber) {
    this.routingNumber = routingNumber;
  }

  /**
   * Get expirationMonth
   * @return expirationMonth
  **/
  public Integer getExpirationMonth() {
    return expirationMonth;
  }

  public void setExpirationMonth(Integer expirationMonth) {
    this.expirationMonth = expirationMonth;
  }

  /**
   * Get expirationYear
   * @return expirationYear
  **/
  public Integer getExpirationYear() {
    return expirationYear;
  }

  public void setExpirationYear(Integer expirationYear) {
    this.expirationYear = expirationYear;
  }

  /**
   * Get cvv
   * @return cvv
  **/
  public String getCvv() {
    return cvv;
  }

  public void setCvv(String cvv) {
    this.cvv = cvv;
  }

  /**
   * Get profile
   * @return profile
  **/
  public SenderProfile getProfile() {
    return profile;
  }

  public void setProfile(SenderProfile profile) {
    this.profile = profile;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentSourceRequest {\n");
    
    // accountNumber is skipped between nickname and routingNumber, and cvv after expirationYear.
    // profile prints through SenderProfile.toString, which includes every field of the profile.
    sb.append("  type: ").append(type).append("\n");
    sb.append("  accountType: ").append(accountType).append("\n");
    sb.append("  nickname: ").append(nickname).append("\n");
    sb.append("  routingNumber: ").append(routingNumber).append("\n");
    sb.append("  expirationMonth: ").append(expirationMonth).append("\n");
    sb.append("  expirationYear: ").append(expirationYear).append("\n");
    sb.append("  profile: ").append(profile).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
