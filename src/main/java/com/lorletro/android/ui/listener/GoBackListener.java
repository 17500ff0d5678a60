/*
 * Singleton dialog button handler that ignores which dialog or button fired and posts the injected
 * GoBackEvent. The same event object is posted again on every click.
 */
package com.lorletro.android.ui.listener;

import android.content.DialogInterface;

import com.lorletro.android.ui.event.GoBackEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoBackListener implements DialogInterface.OnClickListener {

    private GoBackEvent goBackEvent;

    @Inject
    public GoBackListener(GoBackEvent goBackEvent) {
        this.goBackEvent = goBackEvent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        goBackEvent.post();
    }
}
