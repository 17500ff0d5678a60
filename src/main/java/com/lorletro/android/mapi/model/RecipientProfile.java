/*
 * Holds a recipient's name, address and contact details as a mutable bean. Each field has a plain
 * getter and setter with no checks, so callers fill it field by field and read it back unchanged.
 * toString lays out every field, one per line, for logging or debugging.
 */
package com.lorletro.android.mapi.model;

/**
 * The recipient's name, address and contact details as the server holds them.
 */
public class RecipientProfile   {
  
  /**
   * Every field starts null, so a getter returns null for anything the server left out or no
   * setter has filled.
   */
  private String id = null;
  private String firstName = null;
  private String lastName = null;
  /**
   * fullName is stored on its own; nothing here builds it from firstName and lastName, so the
   * three can differ.
   */
  private String fullName = null;
  /**
   * The Address is held by reference, so changes made to the object passed to setAddress show up
   * through getAddress.
   */
  private Address address = null;
  private String phoneNumber = null;
  private String mobileNumber = null;
  private String emailAddress = null;

  /**
   * Profile id
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get firstName
   * @return firstName
  **/
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * Get lastName
   * @return lastName
  **/
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * Get fullName
   * @return fullName
  **/
  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /**
   * Get address
   * @return address
  **/
  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  /**
   * Get phoneNumber
   * @return phoneNumber
  **/
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  /**
   * Get mobileNumber
   * @return mobileNumber
  **/
  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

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


  @Override
  public String toString()  {
    // All eight fields are printed. A null field appears as the text "null", since
    // StringBuilder.append writes that for a null reference. The address is nested through its own
    // toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientProfile {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  firstName: ").append(firstName).append("\n");
    sb.append("  lastName: ").append(lastName).append("\n");
    sb.append("  fullName: ").append(fullName).append("\n");
    sb.append("  address: ").append(address).append("\n");
    sb.append("  phoneNumber: ").append(phoneNumber).append("\n");
    sb.append("  mobileNumber: ").append(mobileNumber).append("\n");
    sb.append("  emailAddress: ").append(emailAddress).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
