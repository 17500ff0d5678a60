/*
 * Immutable set of confirmation texts and identifiers plus an SmsOptIn part, all set at once
 * through the constructor and read through getters. Two fields carry JsonField annotations with
 * the external names etaPrefix and etaValue, which differ from their Java names.
 */
package com.lorletro.android.remote.moola.model;

import json.JsonField;

public class Confirmation {
  
  private final String state;
  
  private final String subHeader;
  
  private final String transactionNumber;
  
  private final String disbursementDetails;
  
  private final String disclaimer;
  
  /**
   * This field pairs with deliveryEstimateValue below; the name etaPrefix lives in the annotation,
   * so it is separate from the Java field name.
   */
  @JsonField("etaPrefix")
  private final String deliveryEstimatePrefix;
  
  @JsonField("etaValue")
  private final String deliveryEstimateValue;
  
  private final SmsOptIn smsOptIn;
  
  /**
   * Takes eight positional parameters, seven of them Strings, so swapping two arguments compiles
   * without warning; keep the order in step with the fields.
   */
  public Confirmation(String state, String subHeader, String transactionNumber, String disbursementDetails, String disclaimer, String deliveryEstimatePrefix, String deliveryEstimateValue, SmsOptIn smsOptIn)  {
    this.state = state;
    this.subHeader = subHeader;
    this.transactionNumber = transactionNumber;
    this.disbursementDetails = disbursementDetails;
    this.disclaimer = disclaimer;
    this.deliveryEstimatePrefix = deliveryEstimatePrefix;
    this.deliveryEstimateValue = deliveryEstimateValue;
    this.smsOptIn = smsOptIn;
  }
  
  public String getDeliveryEstimatePrefix()  {
    return deliveryEstimatePrefix;
  }

  public String getDeliveryEstimateValue()  {
    return deliveryEstimateValue;
  }

  public String getDisbursementDetails()  {
    return disbursementDetails;
  }

  public String getDisclaimer()  {
    return disclaimer;
  }

  public SmsOptIn getSmsOptIn()  {
    return smsOptIn;
  }

  public String getState()  {
    return state;
  }

  public String getSubHeader()  {
    return subHeader;
  }

  public String getTransactionNumber()  {
    return transactionNumber;
  }
}
