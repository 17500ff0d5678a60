/*
 * Pairs a shown AlertDialog with the id and listener of the AlertEvent that built it. An activity
 * can then dismiss the dialog, forward pause events and check whether a given event's dialog is
 * still up. Most methods tolerate a null dialog or listener.
 */
package com.lorletro.android.alert.dialog;

import android.app.AlertDialog;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.alert.listener.AlertListener;

public class AlertDialogHolder {
    private final String alertUniqueId;
    private final AlertDialog alertDialog;
    private final AlertListener alertListener;

    public AlertDialogHolder(String alertUniqueId, AlertDialog alertDialog, AlertListener alertListener) {
        this.alertUniqueId = alertUniqueId;
        this.alertDialog = alertDialog;
        this.alertListener = alertListener;
    }

    /**
     * Only closes a dialog that is still showing; unlike dismissDialog, it does not call the
     * listener's onDismiss itself.
     */
    public void onActivityDestroy() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    public void onActivityPause() {
        if (alertListener != null) {
            // The listener receives the dialog too, so it can act on it when the activity pauses.
            alertListener.onActivityPause(alertDialog);
        }
    }

    public boolean isDialogShowing() {
        return alertDialog != null ? alertDialog.isShowing() : false;
    }

    public void dismissDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            if(alertListener != null) {
                alertListener.onDismiss();
            }
            alertDialog.dismiss();
        }
    }

    public String getAlertDialogString() {
        return alertDialog.toString();
    }

    /**
     * Matches only when this holder has a non-null id equal to the event's id and the dialog is
     * still showing; a holder built with a null id never matches.
     */
    public boolean isShowingAlertEvent(AlertEvent alertEvent) {
        return alertUniqueId != null && alertUniqueId.equals(alertEvent.getUniqueId()) && isDialogShowing();
    }

}
