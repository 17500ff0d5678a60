package com.lorletro.android.mapi.model;

/**
 * The service that pays out a pickup, with the tax messages shown for it. The messages may be null.
 */
public class DisbursementService   {
  
  /**
   * Two services are told apart only by id; the display name need not be unique.
   */
  private String id = null;
  private String displayName = null;
  /**
   * Either message may be null, so check each one before showing it.
   */
  private String shortTaxMessage = null;
  private String longTaxMessage = null;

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
   * Display name, such as the pickup location
   * @return displayName
  **/
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Get shortTaxMessage
   * @return shortTaxMessage
  **/
  public String getShortTaxMessage() {
    return shortTaxMessage;
  }

  public void setShortTaxMessage(String shortTaxMessage) {
    this.shortTaxMessage = shortTaxMessage;
  }

  /**
   * Get longTaxMessage
   * @return longTaxMessage
  **/
  public String getLongTaxMessage() {
    return longTaxMessage;
  }

  public void setLongTaxMessage(String longTaxMessage) {
    this.longTaxMessage = longTaxMessage;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DisbursementService {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  displayName: ").append(displayName).append("\n");
    sb.append("  shortTaxMessage: ").append(shortTaxMessage).append("\n");
    sb.append("  longTaxMessage: ").append(longTaxMessage).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
