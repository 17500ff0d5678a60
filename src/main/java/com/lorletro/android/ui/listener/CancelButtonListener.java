/*
 * Dialog button handler that only dismisses the dialog, whatever button index it receives.
 */
package com.lorletro.android.ui.listener;

import android.content.DialogInterface;

public class CancelButtonListener implements DialogInterface.OnClickListener {
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
