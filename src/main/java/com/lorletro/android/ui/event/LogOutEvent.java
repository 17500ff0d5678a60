/*
 * Event that, when posted, first clears the executor's pending tasks and only then does the normal
 * Event posting. The executor comes in through the injected constructor.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.task.AsyncDelegateTaskExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LogOutEvent extends Event {

    private AsyncDelegateTaskExecutor taskExecutor;

    @Inject
    public LogOutEvent(AsyncDelegateTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void post() {
        // Pending tasks are removed before the superclass posting starts, not after it.
        taskExecutor.removePendingTasks();
        super.post();
    }
}
