package com.lorletro.android.mapi.model;

import java.util.Date;

/**
 * Where a transfer stands. code is held as text; compare it with codeEnum names.
 */
public class TransferStatus   {
  
  /**
   * Status codes of a transfer.
   */
  public enum codeEnum {
    
    /**
     * Names must match the server's text exactly, case included, for codeEnum.valueOf to find
     * them.
     */
    AVAILABLE_FOR_PICKUP,
    
    COMPLETED,
    
    FINAL_UPDATE,
    
    ON_TIME,
    
    ON_TRACK,
    
    CANCEL_IN_PROGRESS,
    
    CANCELLED,
    
    ATTN_NEEDED,
    
    SLIGHT_DELAY
  }

  /**
   * Held as text, so any value fits. codeEnum.valueOf(code) throws IllegalArgumentException for
   * unknown text and NullPointerException for null.
   */
  private String code = null;
  private String displayName = null;
  private String message = null;
  private String description = null;
  /**
   * Stored and returned as the same Date object, so changes to it show in this status.
   */
  private Date lastUpdated = null;

  /**
   * Status code: one of codeEnum
   * @return code
  **/
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Get displayName
   * @return displayName
  **/
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Get message
   * @return message
  **/
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * When the status last changed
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
    sb.append("class TransferStatus {\n");
    
    sb.append("  code: ").append(code).append("\n");
    sb.append("  displayName: ").append(displayName).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  description: ").append(description).append("\n");
    sb.append("  lastUpdated: ").append(lastUpdated).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
