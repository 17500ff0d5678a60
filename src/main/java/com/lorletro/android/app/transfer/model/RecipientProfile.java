/*
 * Holds a recipient's name parts, email and optional country as read-only values. Both
 * constructors assign every field once, and there are no setters. The fixed serialVersionUID keeps
 * the stream version constant instead of letting Java derive one from the class shape.
 */
package com.lorletro.android.app.transfer.model;

import java.io.Serializable;

public class RecipientProfile implements Serializable {
  private static final long serialVersionUID = 1L;
  private final String firstName;
  private final String middleName;
  private final String lastName;
  /**
   * Stored separately from lastName, so callers that build a full name must join the two
   * themselves.
   */
  private final String maternalName;
  private final String email;
  private final String country;

  public RecipientProfile(String firstName, String middleName, String lastName, String maternalName, String email, String country) {
    this.firstName = firstName;
    this.middleName = middleName;
    this.lastName = lastName;
    this.maternalName = maternalName;
    this.email = email;
    this.country = country;
  }
  /**
   * Leaves country null, so getCountry returns null for profiles built this way, and callers must
   * handle that.
   */
  public RecipientProfile(String firstName, String middleName, String lastName, String maternalName, String email) {
    this.firstName = firstName;
    this.middleName = middleName;
    this.lastName = lastName;
    this.maternalName = maternalName;
    this.email = email;
    this.country = null;
  }

  public String getCountry() {
    return country;
  }

  public String getEmail() {
    return email;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getMaternalName() {
    return maternalName;
  }

  public String getMiddleName() {
    return middleName;
  }
}
