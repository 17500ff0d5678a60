/*
 * Persistent event that holds one ErrorMessage, received through its injectable constructor;
 * because it is @Singleton, one injector shares a single instance.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.PersistentEvent;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorMessageEvent extends PersistentEvent {
   private static final long serialVersionUID = 1L;

   private ErrorMessage errorMessage;

   @Inject
   public ErrorMessageEvent(ErrorMessage errorMessage) {
      this.errorMessage = errorMessage;
   }

   public ErrorMessage getErrorMessage() {
      return this.errorMessage;
   }

   /**
    * Contract for building an event around a caller-chosen message rather than the injected one.
    */
   public static interface Factory {
      ErrorMessageEvent create(ErrorMessage errorMessage);
   }
}
