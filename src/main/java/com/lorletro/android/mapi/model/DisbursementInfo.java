package com.lorletro.android.mapi.model;

import java.util.Date;

/**
 * How a recipient is paid. depositDetails is set for deposits and disbursementService for pickups;
 * either may be null.
 */
public class DisbursementInfo   {
  
  private String id = null;
  private String countryCode = null;
  private String currencyCode = null;
  /**
   * Any string is accepted. Nothing here checks it against PICKUP, DEPOSIT or DELIVERY.
   */
  private String type = null;
  /**
   * Date is mutable and is returned as is, so a caller changing it changes this object.
   */
  private Date created = null;
  /**
   * This is set for deposits only. Pickup records leave it null, so check it before reading bank
   * details.
   */
  private DepositDetails depositDetails = null;
  /**
   * This is set for pickups only. Deposit records leave it null.
   */
  private DisbursementService disbursementService = null;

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
   * Get countryCode
   * @return countryCode
  **/
  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  /**
   * Receive currency code
   * @return currencyCode
  **/
  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  /**
   * Disbursement type: PICKUP, DEPOSIT or DELIVERY
   * @return type
  **/
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Creation date
   * @return created
  **/
  public Date getCreated() {
    return created;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  /**
   * Get depositDetails
   * @return depositDetails
  **/
  public DepositDetails getDepositDetails() {
    return depositDetails;
  }

  public void setDepositDetails(DepositDetails depositDetails) {
    this.depositDetails = depositDetails;
  }

  /**
   * Get disbursementService
   * @return disbursementService
  **/
  public DisbursementService getDisbursementService() {
    return disbursementService;
  }

  public void setDisbursementService(DisbursementService disbursementService) {
    this.disbursementService = disbursementService;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DisbursementInfo {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  countryCode: ").append(countryCode).append("\n");
    sb.append("  currencyCode: ").append(currencyCode).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  created: ").append(created).append("\n");
    sb.append("  depositDetails: ").append(depositDetails).append("\n");
    sb.append("  disbursementService: ").append(disbursementService).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
