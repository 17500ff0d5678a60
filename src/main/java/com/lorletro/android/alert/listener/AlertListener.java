package com.lorletro.android.alert.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * Base hooks for an alert's lifecycle; every method is a no-op and shouldShowAlert allows showing,
 * so subclasses override only the hooks they need.
 */
public class AlertListener {

    public boolean shouldShowAlert(Activity activity) {
        return true;
    }

    public void onPreShow(Activity activity, View alertView) {
        // no-op
    }

    public void onPostShow(Activity activity, AlertDialog alertDialog, View alertView) {
        // no-op
    }

    /**
     * @param alertDialog the dialog shown while the activity is being paused.
     */
    public void onActivityPause(AlertDialog alertDialog) {
        // no-op
    }

    /**
     * Typically memory allocated in the above methods is destroyed here to prevent
     * memory leaks.
     */
    public void onDismiss() {
        // no-op
    }
}
