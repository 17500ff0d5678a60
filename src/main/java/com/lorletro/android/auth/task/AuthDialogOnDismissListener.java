/*
 * Turns dismissal of the authentication dialog into a cancellation: onDismiss tells the delegate
 * of the task that triggered the prompt that it was cancelled.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.ui.listener.OnDismissListener;

public class AuthDialogOnDismissListener implements OnDismissListener {

    private AsyncDelegateTaskPrototype origination;

    public AuthDialogOnDismissListener(AsyncDelegateTaskPrototype origination) {
        this.origination = origination;
    }

    @Override
    public void onDismiss() {
        origination.getDelegate().onCancelled();
    }

    public interface Factory {
        AuthDialogOnDismissListener create(AsyncDelegateTaskPrototype origination);
    }
}
