package com.lorletro.android.common.task;

/**
 * If you have a task to do then implement this interface and hand it off to a
 * <code>AsyncDelegateTaskLauncher</code>. Later, when a background thread
 * picks up the task we will complete the execution by calling
 * <code>onPostExecute</code> if everything performs as expected.
 */
public interface AsyncDelegate
{
    /**
     * The name of the delegate
     */
    String getName();

    /**
     * This is run in the background.  It may not run on the same thread.
     */
    void doInBackground() throws Exception;

    /**
     * This is run on the main thread.
     */
    void onPostExecute(AsyncDelegateTaskPrototype taskPrototype);

    /**
     * Called on the main thread when the task is cancelled before finishing; onPostExecute is not
     * called for a cancelled run.
     */
    void onCancelled();
}
