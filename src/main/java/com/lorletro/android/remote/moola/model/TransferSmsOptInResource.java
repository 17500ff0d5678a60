/*
 * Mutable response holding SMS opt-in state for a transfer's sender and recipient plus a
 * transfer-level eligibility flag, all filled through setters.
 */
package com.lorletro.android.remote.moola.model;

public class TransferSmsOptInResource {

  private UserSmsOptInResource recipient;

  private UserSmsOptInResource sender;

  /**
   * A primitive boolean, so it reads false until its setter runs; it is not derived from the
   * sender or recipient values.
   */
  private boolean transferEligibleForSms;

  public UserSmsOptInResource getRecipient()  {
    return recipient;
  }

  public UserSmsOptInResource getSender()  {
    return sender;
  }

  public boolean isTransferEligibleForSms()  {
    return transferEligibleForSms;
  }

  public void setRecipient(UserSmsOptInResource recipient)  {
    this.recipient = recipient;
  }

  public void setSender(UserSmsOptInResource sender)  {
    this.sender = sender;
  }

  public void setTransferEligibleForSms(boolean transferEligibleForSms)  {
    this.transferEligibleForSms = transferEligibleForSms;
  }
}
