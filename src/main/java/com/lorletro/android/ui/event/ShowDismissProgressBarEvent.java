/*
 * Persistent event that carries a show-or-dismiss flag. handleProgressBar applies that flag to a
 * ProgressBarHolder, and Factory describes creating one for either value.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.PersistentEvent;
import com.lorletro.android.ui.service.ProgressBarHolder;

public class ShowDismissProgressBarEvent extends PersistentEvent {
   private static final long serialVersionUID = 1L;

   private boolean showProgressBar;

   public ShowDismissProgressBarEvent(boolean showProgressBar) {
      this.showProgressBar = showProgressBar;
   }

   public boolean getShowProgressBar() {
      return showProgressBar;
   }

   /**
    * With true it calls showProgressDialog, and with false it calls dismissProgressDialog; the two
    * are never both called.
    */
   public void handleProgressBar(ProgressBarHolder progressBarHolder) {
      if (getShowProgressBar()) {
         progressBarHolder.showProgressDialog();
      }
      else {
         progressBarHolder.dismissProgressDialog();
      }
   }

   public static interface Factory {
      ShowDismissProgressBarEvent create(boolean showProgressBar);
   }
}
