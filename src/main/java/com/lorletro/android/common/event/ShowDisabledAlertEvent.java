/*
 * Given the main activity, logs out an authenticated user and then, unless the activity is
 * finishing, shows a compatibility alert that cannot be cancelled. The alert's single button posts
 * a GoToMarketEvent, and the event's two services come from member injection.
 */
package com.lorletro.android.common.event;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.R;
import com.lorletro.android.app.event.GoToMarketEvent;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.factory.AlertDialogBuilderFactory;

import javax.inject.Inject;

public class ShowDisabledAlertEvent extends Event {

  @Inject
  AuthenticationServiceImpl authenticationService;
  @Inject
  AlertDialogBuilderFactory alertDialogBuilderFactory;

  private DialogInterface.OnKeyListener ignoreSearchKeyOnKeyListener = new DialogInterface.OnKeyListener() {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Returning true consumes the search key so it does nothing to the dialog, while every other
      // key goes on to default handling.
      if (keyCode == KeyEvent.KEYCODE_SEARCH) {
        return true;
      } else {
        return false;
      }
    }
  };

  private DialogInterface.OnClickListener goToMarketOnClickListener = new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int id) {
      new GoToMarketEvent().post();
    }
  };

  public AlertDialog showAlertDialog(MainActivity activity) {
        if (authenticationService.isCurrentUserAuthenticated()){
             activity.logOut();
        }
        AlertDialog alertDialog = null;

        // A finishing activity gets no dialog, so callers receive null in that case.
        if (!activity.isFinishing()) {
        AlertDialog.Builder alertBuilder = alertDialogBuilderFactory.createAlertDialogBuilder(activity);
        alertBuilder.setTitle(R.string.compatibilityAlert_title);
        // Not cancelable, so the back key and outside touches do not dismiss the alert.
        alertBuilder.setCancelable(false);
        alertBuilder.setOnKeyListener(ignoreSearchKeyOnKeyListener);
        alertBuilder.setNegativeButton(R.string.compatibilityAlert_playStore, goToMarketOnClickListener);
        alertBuilder.setMessage(R.string.compatibilityAlert_message);
        alertDialog =  alertBuilder.show();
        }
        return alertDialog;
    }
}
