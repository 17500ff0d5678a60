package com.lorletro.android.mapi.model;

/**
 * A user account with its default sender profile. Boxed fields stay null when the server leaves them out.
 */
public class User   {
  
  private String id = null;
  /**
   * Long rather than long, so unboxing an analyticsId the server left out throws
   * NullPointerException.
   */
  private Long analyticsId = null;
  private String primaryEmailAddress = null;
  /**
   * May be null, and each field of the SenderProfile inside it may be null too.
   */
  private SenderProfile defaultSenderProfile = null;
  /**
   * Has three states: true, false, or null when the server sent nothing. Boolean.TRUE.equals
   * treats null as not accepted.
   */
  private Boolean termsOfServiceAccepted = null;
  /**
   * Null when the user has no cobrand. Compare it with equals, since the value is free text.
   */
  private String cobrand = null;

  /**
   * User account identifier
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Identifier used for analytics
   * @return analyticsId
  **/
  public Long getAnalyticsId() {
    return analyticsId;
  }

  public void setAnalyticsId(Long analyticsId) {
    this.analyticsId = analyticsId;
  }

  /**
   * Get primaryEmailAddress
   * @return primaryEmailAddress
  **/
  public String getPrimaryEmailAddress() {
    return primaryEmailAddress;
  }

  public void setPrimaryEmailAddress(String primaryEmailAddress) {
    this.primaryEmailAddress = primaryEmailAddress;
  }

  /**
   * Get defaultSenderProfile
   * @return defaultSenderProfile
  **/
  public SenderProfile getDefaultSenderProfile() {
    return defaultSenderProfile;
  }

  public void setDefaultSenderProfile(SenderProfile defaultSenderProfile) {
    this.defaultSenderProfile = defaultSenderProfile;
  }

  /**
   * Has the user accepted the current terms of service
   * @return termsOfServiceAccepted
  **/
  public Boolean getTermsOfServiceAccepted() {
    return termsOfServiceAccepted;
  }

  public void setTermsOfServiceAccepted(Boolean termsOfServiceAccepted) {
    this.termsOfServiceAccepted = termsOfServiceAccepted;
  }

  /**
   * Cobrand the user signed up through, such as WALMART; null when none
   * @return cobrand
  **/
  public String getCobrand() {
    return cobrand;
  }

  public void setCobrand(String cobrand) {
    this.cobrand = cobrand;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class User {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  analyticsId: ").append(analyticsId).append("\n");
    sb.append("  primaryEmailAddress: ").append(primaryEmailAddress).append("\n");
    sb.append("  defaultSenderProfile: ").append(defaultSenderProfile).append("\n");
    sb.append("  termsOfServiceAccepted: ").append(termsOfServiceAccepted).append("\n");
    sb.append("  cobrand: ").append(cobrand).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
