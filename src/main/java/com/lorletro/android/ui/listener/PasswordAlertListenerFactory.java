/*
 * Injectable singleton with no state that builds a new PasswordAlertListener on each call, passing
 * both listeners straight through.
 */
package com.lorletro.android.ui.listener;

import com.lorletro.android.alert.listener.BlockingButtonListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PasswordAlertListenerFactory {

    @Inject public PasswordAlertListenerFactory() {
    }

    public PasswordAlertListener create(OnDismissListener onDismissListener, BlockingButtonListener blockingButtonListener) {
        return new PasswordAlertListener(onDismissListener, blockingButtonListener);
    }

}
