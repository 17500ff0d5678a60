package com.lorletro.android.common.task;

import android.content.DialogInterface;

/**
 * This will become the dialog listener for an AlertDialog.
 *
 * The purpose is to provide a callback if a user
 * interacts with an AlertDialog we showed them.
 */
public class AsyncDelegateTaskDialogListener implements DialogInterface.OnClickListener
{
    /**
     * The prototype is kept, not a task, so every click starts a fresh task.
     */
    private AsyncDelegateTaskPrototype taskPrototype;

    public AsyncDelegateTaskDialogListener(AsyncDelegateTaskPrototype taskPrototype)
    {
        this.taskPrototype = taskPrototype;
    }

    /**
     * Any button restarts the task; which button was pressed is ignored.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        this.taskPrototype.startTask();
    }

    public interface Factory
    {
        public AsyncDelegateTaskDialogListener createListener(AsyncDelegateTaskPrototype taskPrototype);
    }
}
