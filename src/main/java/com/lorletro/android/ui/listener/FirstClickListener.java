/*
 * Forwards only the first click on a dialog to onFirstClick. The flag is never reset, so every
 * later click on the same instance is ignored and the wrapped action cannot run twice.
 */
package com.lorletro.android.ui.listener;

import android.content.DialogInterface;

public abstract class FirstClickListener implements DialogInterface.OnClickListener {
    private boolean isClicked = false;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!isClicked) {
            isClicked = true;
            onFirstClick(dialog, which);
        }
    }

    protected abstract void onFirstClick(DialogInterface dialog, int which);
}
