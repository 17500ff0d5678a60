/*
 * Default Factory implementation; each call creates a new dismiss listener for the given
 * originating task.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;

public class AuthDialogOnDismissListenerFactory implements AuthDialogOnDismissListener.Factory {

    @Override
    public AuthDialogOnDismissListener create(AsyncDelegateTaskPrototype origination) {
        return new AuthDialogOnDismissListener(origination);
    }

}
