/*
 * Runnable that AsyncDelegateTask posts to its main-thread handler after a successful cancel; it
 * calls the delegate's onCancelled there.
 */
package com.lorletro.android.common.task;

public class AsyncDelegateOnCancelled implements Runnable
{
    private AsyncDelegateTaskPrototype prototype;

    public AsyncDelegateOnCancelled(AsyncDelegateTaskPrototype prototype)
    {
        this.prototype = prototype;
    }

    public void run()
    {
        prototype.getDelegate().onCancelled();
    }

    public static interface Factory
    {
        AsyncDelegateOnCancelled create(AsyncDelegateTaskPrototype prototype);
    }
}
