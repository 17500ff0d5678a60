package com.lorletro.android.mapi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of sending a transfer: the transfer, or the validation errors that stopped it. The error list
 * is empty, not null, when the server sends none.
 */
public class SendTransferResponse   {
  
  /**
   * May be null when validation errors stopped the send, so check it before use.
   */
  private Transfer transfer = null;
  private List<TransferValidationError> validationErrors = new ArrayList<TransferValidationError>();

  /**
   * Get transfer
   * @return transfer
  **/
  public Transfer getTransfer() {
    return transfer;
  }

  public void setTransfer(Transfer transfer) {
    this.transfer = transfer;
  }

  /**
   * Get validationErrors
   * @return validationErrors
  **/
  public List<TransferValidationError> getValidationErrors() {
    // Starts empty. setValidationErrors(null) leaves this returning null.
    return validationErrors;
  }

  public void setValidationErrors(List<TransferValidationError> validationErrors) {
    this.validationErrors = validationErrors;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendTransferResponse {\n");
    
    sb.append("  transfer: ").append(transfer).append("\n");
    sb.append("  validationErrors: ").append(validationErrors).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
