/*
 * Dialog button listener that posts a GoBackEvent on every click and then forwards the click to a
 * wrapped listener, if one was given. The nested Factory lets callers build one without supplying
 * the event themselves.
 */
package com.lorletro.android.alert.listener;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.google.common.base.Optional;
import com.lorletro.android.ui.event.GoBackEvent;

public class GoBackAlertButtonListener implements DialogInterface.OnClickListener {

    private GoBackEvent goBackEvent;
    private Optional<DialogInterface.OnClickListener> alertButtonListener;

    public GoBackAlertButtonListener(GoBackEvent goBackEvent) {
        this.goBackEvent = goBackEvent;
        alertButtonListener = Optional.absent();
    }

    public GoBackAlertButtonListener(GoBackEvent goBackEvent, OnClickListener alertButtonListener) {
        this.goBackEvent = goBackEvent;
        this.alertButtonListener = Optional.of(alertButtonListener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The event is posted before the wrapped listener runs, so it is still posted if that
        // listener throws.
        goBackEvent.post();

        if (alertButtonListener.isPresent()) {
            alertButtonListener.get().onClick(dialog, which);
        }
    }

    public static interface Factory {

        public GoBackAlertButtonListener create();

        public GoBackAlertButtonListener create(OnClickListener alertButtonListener);

    }

}
