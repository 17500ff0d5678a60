/*
 * Event holding a transfer id taken from its injectable constructor. Being a singleton, one
 * injector hands out one id.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShowStatusScreenEvent extends Event {
   /**
    * The null initializer is always replaced by the constructor argument.
    */
   private String transferId = null;

   @Inject
   public ShowStatusScreenEvent(String transferId) {
      this.transferId = transferId;
   }

   public String getTransferId() {
      return transferId;
   }

}
