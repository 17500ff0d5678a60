/*
 * Picks the click listener for an AlertButton. Go-back buttons get a GoBackAlertButtonListener
 * that wraps the button's own listener if it has one. Other buttons keep their listener unchanged.
 * Either way, the result is passed through FirstClickListenerFactory.
 */
package com.lorletro.android.alert.service;

import android.content.DialogInterface;

import com.google.common.base.Optional;
import com.lorletro.android.alert.listener.GoBackAlertButtonListener;
import com.lorletro.android.alert.model.AlertButton;
import com.lorletro.android.ui.listener.FirstClickListenerFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlertButtonService {

    private GoBackAlertButtonListener.Factory goBackAlertButtonListenerFactory;
    private FirstClickListenerFactory firstClickListenerFactory;

    @Inject
    public AlertButtonService(GoBackAlertButtonListener.Factory goBackAlertButtonListenerFactory, FirstClickListenerFactory firstClickListenerFactory) {
        this.goBackAlertButtonListenerFactory = goBackAlertButtonListenerFactory;
        this.firstClickListenerFactory = firstClickListenerFactory;
    }

    public DialogInterface.OnClickListener wrapAlertButtonListener(AlertButton alertButton) {
        DialogInterface.OnClickListener alertButtonListener;
        if(alertButton.isGoBack()) {
            Optional<DialogInterface.OnClickListener> optionalListener = alertButton.getOptionalListener();
            // Checking presence first avoids handing a null listener to create(listener), which
            // would fail in Optional.of.
            if(optionalListener.isPresent()) {
                alertButtonListener = goBackAlertButtonListenerFactory.create(optionalListener.get());
            } else {
                alertButtonListener = goBackAlertButtonListenerFactory.create();
            }
        } else {
            // For a non-go-back button this listener may be null, and it is passed to the factory
            // as is.
            alertButtonListener = alertButton.getListener();
        }

        // Wrapping last puts both the go-back post and the button's own listener behind the
        // first-click listener.
        return firstClickListenerFactory.createFirstClickListener(alertButtonListener);
    }

}
