/*
 * Factory that returns a new AsyncDelegateTaskDialogListener for the given prototype on each call.
 */
package com.lorletro.android.common.task;

public class AsyncDelegateTaskDialogListenerFactory implements AsyncDelegateTaskDialogListener.Factory
{
    @Override
    public AsyncDelegateTaskDialogListener createListener(AsyncDelegateTaskPrototype taskPrototype)
    {
        return new AsyncDelegateTaskDialogListener(taskPrototype);
    }
}
