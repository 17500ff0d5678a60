/*
 * Runnable that AsyncDelegateTask posts to its main-thread handler once doInBackground returns
 * without throwing; it calls the delegate's onPostExecute with the prototype.
 */
package com.lorletro.android.common.task;

public class AsyncDelegateOnPostExecute implements Runnable
{
    private AsyncDelegateTaskPrototype prototype;

    public AsyncDelegateOnPostExecute(AsyncDelegateTaskPrototype prototype)
    {
        this.prototype = prototype;
    }

    public void run()
    {
        prototype.getDelegate().onPostExecute(prototype);
    }

    public static interface Factory
    {
        AsyncDelegateOnPostExecute create(AsyncDelegateTaskPrototype prototype);
    }
}
