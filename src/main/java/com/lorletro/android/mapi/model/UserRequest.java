package com.lorletro.android.mapi.model;

/**
 * Body of the sign-up call. The password is sent as given and left out of toString.
 */
public class UserRequest   {
  
  private String emailAddress = null;
  private String password = null;
  /**
   * Sent as the text given; nothing here checks its length or case.
   */
  private String preferredCountryCode = null;
  private SenderProfile senderProfile = null;

  /**
   * Get emailAddress
   * @return emailAddress
  **/
  public String getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  /**
   * Get password
   * @return password
  **/
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * ISO code of the country the user means to send to
   * @return preferredCountryCode
  **/
  public String getPreferredCountryCode() {
    return preferredCountryCode;
  }

  public void setPreferredCountryCode(String preferredCountryCode) {
    this.preferredCountryCode = preferredCountryCode;
  }

  /**
   * Get senderProfile
   * @return senderProfile
  **/
  public SenderProfile getSenderProfile() {
    return senderProfile;
  }

  public void setSenderProfile(SenderProfile senderProfile) {
    this.senderProfile = senderProfile;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserRequest {\n");
    
    // password is never printed. Only the email, the country code and the sender profile appear,
    // and the profile prints all of its fields.
    sb.append("  emailAddress: ").append(emailAddress).append("\n");
    sb.append("  preferredCountryCode: ").append(preferredCountryCode).append("\n");
    sb.append("  senderProfile: ").append(senderProfile).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
