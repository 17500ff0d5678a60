package com.lorletro.android.mapi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A recipient of the user, with the ways to pay them and the latest transfer sent to them, if any.
 */
public class Recipient   {
  
  private String id = null;
  private String userId = null;
  private Date modified = null;
  /**
   * Boxed and null when the server leaves it out. Test it with Boolean.TRUE.equals rather than by
   * unboxing.
   */
  private Boolean deleted = null;
  private RecipientProfile profile = null;
  private Transfer latestTransfer = null;
  /**
   * Starts empty, but setDisbursementInfos accepts null, so the list is non-null only until a
   * setter call.
   */
  private List<DisbursementInfo> disbursementInfos = new ArrayList<DisbursementInfo>();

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
   * Last modification date
   * @return modified
  **/
  public Date getModified() {
    return modified;
  }

  /**
   * Stores the given Date itself, so later changes to that Date show here.
   */
  public void setModified(Date modified) {
    this.modified = modified;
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
   * Get profile
   * @return profile
  **/
  public RecipientProfile getProfile() {
    return profile;
  }

  public void setProfile(RecipientProfile profile) {
    this.profile = profile;
  }

  /**
   * Get latestTransfer
   * @return latestTransfer
  **/
  public Transfer getLatestTransfer() {
    return latestTransfer;
  }

  public void setLatestTransfer(Transfer latestTransfer) {
    this.latestTransfer = latestTransfer;
  }

  /**
   * Get disbursementInfos
   * @return disbursementInfos
  **/
  public List<DisbursementInfo> getDisbursementInfos() {
    // Returns the held list itself; adding to or removing from it changes this recipient.
    return disbursementInfos;
  }

  public void setDisbursementInfos(List<DisbursementInfo> disbursementInfos) {
    this.disbursementInfos = disbursementInfos;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Recipient {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  modified: ").append(modified).append("\n");
    sb.append("  deleted: ").append(deleted).append("\n");
    sb.append("  profile: ").append(profile).append("\n");
    sb.append("  latestTransfer: ").append(latestTransfer).append("\n");
    sb.append("  disbursementInfos: ").append(disbursementInfos).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
