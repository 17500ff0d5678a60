/*
 * Immutable pair of UserSmsOptInRequest values, one for the sender and one for the recipient; the
 * constructor takes the sender first, so argument order matters.
 */
package com.lorletro.android.remote.moola.model;

public class TransferSmsOptInRequest {

  private final UserSmsOptInRequest sender;

  private final UserSmsOptInRequest recipient;

  public TransferSmsOptInRequest(UserSmsOptInRequest sender, UserSmsOptInRequest recipient)  {
    this.sender = sender;
    this.recipient = recipient;
  }

  public UserSmsOptInRequest getRecipient()  {
    return recipient;
  }

  public UserSmsOptInRequest getSender()  {
    return sender;
  }
}
