package com.lorletro.android.common.util;

import android.app.AlertDialog;

public class ViewUtil {

    /**
     * close alertDialog
     *
     * @param alertDialog close the alertDialog .
     */
    public static void closeDialog(AlertDialog alertDialog) {
        // Null or already hidden dialogs are ignored, so this can be called repeatedly.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

    }



}
