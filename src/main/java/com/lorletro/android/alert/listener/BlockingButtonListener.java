/*
 * Turns dialog button clicks and dismissals into events that another thread can block on. onClick
 * and dialogDismissed each offer one event into a single-slot queue, and waitForClickEvent takes
 * it, giving absent for the dismissal marker or an interrupt. Hand the dialog the AlertListener
 * from getAlertListener() so that dismissing it wakes the waiter.
 */
package com.lorletro.android.alert.listener;

import android.content.DialogInterface;

import com.google.common.base.Optional;

import java.util.concurrent.LinkedBlockingQueue;

public class BlockingButtonListener implements DialogInterface.OnClickListener {

    private static final int CAPACITY = 1;
    /**
     * With capacity 1, offer silently drops any event that arrives while an earlier one is still
     * untaken.
     */
    private LinkedBlockingQueue<ClickEvent> queue = new LinkedBlockingQueue<ClickEvent>(CAPACITY);

    @Override
    public void onClick(DialogInterface dialog, int which) {
        queue.offer(new ClickEvent(dialog, which));
    }

    public int waitForButtonPress() {
        Optional<ClickEvent> clickEvent = waitForClickEvent();
        // Returns 0 on dismissal or interrupt, which matches none of the DialogInterface button
        // constants.
        return clickEvent.isPresent() ? clickEvent.get().getWhich() : 0;
    }

    public Optional<ClickEvent> waitForClickEvent() {
        Optional<ClickEvent> clickEvent;
        try {
            ClickEvent event = queue.take();

            clickEvent = event.isDialogDismissed() ? Optional.<ClickEvent>absent() : Optional.of(event);
        } catch (InterruptedException e) {
            // An interrupted wait is reported the same way as a dismissal.
            clickEvent = Optional.absent();
        }
        return clickEvent;
    }

    public AlertListener getAlertListener() {
        return new AlertListener() {
            @Override
            public void onDismiss() {
                dialogDismissed();
            }
        };
    }

    public void dialogDismissed() {
        queue.offer(new ClickEvent());
    }

    public static class ClickEvent {
        private DialogInterface dialog;
        private int which;

        /**
         * A null dialog with which 0 is the dismissal marker that isDialogDismissed detects.
         */
        public ClickEvent() {
            this(null, 0);
        }

        private ClickEvent(DialogInterface dialog, int which) {
            this.dialog = dialog;
            this.which = which;
        }

        public DialogInterface getDialog() {
            return dialog;
        }

        public int getWhich() {
            return which;
        }

        public boolean isNegativeButton() {
            // The neutral button is counted as negative too.
            return which == DialogInterface.BUTTON_NEGATIVE || which == DialogInterface.BUTTON_NEUTRAL;
        }

        public void dismissDialog() {
            // The dialog is null on the dismissal marker, so call this only for real click events.
            dialog.dismiss();
        }

        public boolean isDialogDismissed() {
            return dialog == null && which == 0;
        }
    }
}
