/*
 * Turns an OnDismissListener into an AlertListener by returning an anonymous adapter that forwards
 * each onDismiss() call to it.
 */
package com.lorletro.android.common.factory;

import com.lorletro.android.alert.listener.AlertListener;
import com.lorletro.android.ui.listener.OnDismissListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class for {@link com.lorletro.android.alert.listener.AlertListener} that wraps an {@link com.lorletro.android.ui.listener.OnDismissListener}.
 */
@Singleton
public class AlertListenerWithOnDismissListenerFactory {
    @Inject
    public AlertListenerWithOnDismissListenerFactory() {

    }

    public AlertListener create(final OnDismissListener onDismissListener) {

        return new AlertListener() {
            @Override
            public void onDismiss() {
                // The argument is captured without a check, so a null listener throws only when a
                // dismissal is delivered.
                onDismissListener.onDismiss();
            }
        };


    }
}
