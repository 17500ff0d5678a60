/*
 * Wraps a dialog click listener in a FirstClickListener, so the wrapped listener runs at most once
 * for each wrapper returned.
 */
package com.lorletro.android.ui.listener;

import android.content.DialogInterface;

import javax.inject.Inject;

public class FirstClickListenerFactory {

    @Inject
    public FirstClickListenerFactory() {
    }

    public FirstClickListener createFirstClickListener(final DialogInterface.OnClickListener listener) {
        // A null listener yields null instead of a wrapper, so callers can pass an absent button
        // handler straight through.
        if (listener == null) {
            return null;
        }
        return new FirstClickListener() {
            @Override
            public void onFirstClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, which);
            }
        };
    }

}
