/*
 * An event holding a transfer validation error fixed at construction; the nested Factory declares
 * a method that builds one from such an error.
 */
package com.lorletro.android.review.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.mapi.model.TransferValidationError;

public class ShowWarningEvent extends Event {

  public interface Factory {

    ShowWarningEvent create(TransferValidationError errorResponse);

  }

  private TransferValidationError errorResponse;

  public ShowWarningEvent(TransferValidationError errorResponse) {
    this.errorResponse = errorResponse;
  }

  public TransferValidationError getErrorResponse() {
    return errorResponse;
  }
}
