package com.lorletro.android.mapi.model;

import java.util.Date;

/**
 * A bank account or card the user pays with. type and accountType are sent as names, e.g. "ACH" and
 * "CHECKING"; routingNumber is only set for ACH, and the expiry, card type and the verification flags
 * only for CARD.
 */
public class PaymentSource   {
  
  private String id = null;
  private String userId = null;
  private String nickname = null;
  /**
   * Any string is accepted. Compare with ACH, CARD or PAYPAL exactly, since nothing here checks or
   * normalizes the value.
   */
  private String type = null;
  private String accountType = null;
  private String maskedAccountNumber = null;
  /**
   * The flags are Boolean objects and are null when not sent. Unboxing null throws
   * NullPointerException, so test with Boolean.TRUE.equals.
   */
  private Boolean deleted = null;
  private Boolean restricted = null;
  private SenderProfile profile = null;
  /**
   * This is only set for ACH sources and is null for cards and PayPal.
   */
  private String routingNumber = null;
  /**
   * These are Integer objects, null on non-card sources, and unboxing null throws. Nothing here
   * enforces the 1 to 12 month range or the four-digit year.
   */
  private Integer expirationMonth = null;
  private Integer expirationYear = null;
  /**
   * This is null unless type is CARD.
   */
  private String cardType = null;
  /**
   * Like the other flags, this is only set for CARD and is otherwise null.
   */
  private Boolean verificationNeeded = null;
  private Boolean expired = null;
  private Boolean onHold = null;
  /**
   * Date is mutable and is returned as is, so a caller changing it changes this object.
   */
  private Date modified = null;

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
   * User account identifier
   * @return userId
  **/
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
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
   * Payment source type: ACH, CARD or PAYPAL
   * @return type
  **/
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Account type: CHECKING, SAVINGS, CREDIT_CARD, DEBIT_CARD or PAYPAL
   * @return accountType
  **/
  public String getAccountType() {
    return accountType;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  /**
   * Get maskedAccountNumber
   * @return maskedAccountNumber
  **/
  public String getMaskedAccountNumber() {
    return maskedAccountNumber;
  }

  public void setMaskedAccountNumber(String maskedAccountNumber) {
    this.maskedAccountNumber = maskedAccountNumber;
  }

  /**
   * Get deleted
   * @return deleted
  **/
  public Boolean getDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  /**
   * Get restricted
   * @return restricted
  **/
  public Boolean getRestricted() {
    return restricted;
  }

  public void setRestricted(Boolean restricted) {
    this.restricted = restricted;
  }

  /**
   * Account holder profile
   * @return profile
  **/
  public SenderProfile getProfile() {
    return profile;
  }

  public void setProfile(SenderProfile profile) {
    this.profile = profile;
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
   * Card expiration month, 1 to 12
   * @return expirationMonth
  **/
  public Integer getExpirationMonth() {
    return expirationMonth;
  }

  public void setExpirationMonth(Integer expirationMonth) {
    this.expirationMonth = expirationMonth;
  }

  /**
   * Card expiration year, four digits
   * @return expirationYear
  **/
  public Integer getExpirationYear() {
    return expirationYear;
  }

  public void setExpirationYear(Integer expirationYear) {
    this.expirationYear = expirationYear;
  }

  /**
   * Card type, such as VISA
   * @return cardType
  **/
  public String getCardType() {
    return cardType;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  /**
   * Get verificationNeeded
   * @return verificationNeeded
  **/
  public Boolean getVerificationNeeded() {
    return verificationNeeded;
  }

  public void setVerificationNeeded(Boolean verificationNeeded) {
    this.verificationNeeded = verificationNeeded;
  }

  /**
   * Get expired
   * @return expired
  **/
  public Boolean getExpired() {
    return expired;
  }

  public void setExpired(Boolean expired) {
    this.expired = expired;
  }

  /**
   * Get onHold
   * @return onHold
  **/
  public Boolean getOnHold() {
    return onHold;
  }

  public void setOnHold(Boolean onHold) {
    this.onHold = onHold;
  }

  /**
   * Last modification date
   * @return modified
  **/
  public Date getModified() {
    return modified;
  }

  public void setModified(Date modified) {
    this.modified = modified;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentSource {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  nickname: ").append(nickname).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  accountType: ").append(accountType).append("\n");
    sb.append("  maskedAccountNumber: ").append(maskedAccountNumber).append("\n");
    sb.append("  deleted: ").append(deleted).append("\n");
    sb.append("  restricted: ").append(restricted).append("\n");
    sb.append("  profile: ").append(profile).append("\n");
    sb.append("  routingNumber: ").append(routingNumber).append("\n");
    sb.append("  expirationMonth: ").append(expirationMonth).append("\n");
    sb.append("  expirationYear: ").append(expirationYear).append("\n");
    sb.append("  cardType: ").append(cardType).append("\n");
    sb.append("  verificationNeeded: ").append(verificationNeeded).append("\n");
    sb.append("  expired: ").append(expired).append("\n");
    sb.append("  onHold: ").append(onHold).append("\n");
    sb.append("  modified: ").append(modified).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
