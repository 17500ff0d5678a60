/*
 * Holds a confirmation request as a Type and an ID string, both fixed at construction. Each Type
 * constant carries its upper-case name as a string value.
 */
package com.paypal.android.foundation.account.model;

import common.Logger;

public class InitiateConfirmationRequest {
  private static final Logger LOGGER = Logger.getLogger(InitiateConfirmationRequest.class);

  public enum Type {
    Unknown("UNKNOWN"),
    EMAIL("EMAIL");

    private String value;

    Type(String type) {
      value = type;
    }
  }

  private Type itemType;
  private String uniqueId;

  public InitiateConfirmationRequest(Type type, String id) {
    itemType = type;
    uniqueId = id;
  }


}
