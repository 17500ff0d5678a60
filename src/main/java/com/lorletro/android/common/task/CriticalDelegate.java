/*
 * Keeps a delegate from having more than one run at a time. start launches a task only when
 * compareAndSet moves the injected running flag from false to true. Each of onPostExecute,
 * onCancelled and handleException clears the flag and the stored task before calling its subclass
 * hook. The failed flag, reset at each start and set by subclasses, combines with the running flag
 * to report how the last run ended.
 */
package com.lorletro.android.common.task;

import com.google.common.collect.ObjectArrays;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;

/**
 * Critical delegates should be executed when only one instance of that task exists at anytime.
 * the purpose of this abstract class is to serialize critical delegates.
 */
public abstract class CriticalDelegate implements AsyncDelegate, AsyncExceptionHandler {
    private boolean failed;
    private AsyncDelegateTask task;
    private AtomicBooleanWrapper running;
    private AuthorizationTaskLauncher authTaskLauncher;
    private AsyncExceptionHandler[] foregroundExceptionHandlers;

    protected CriticalDelegate(AtomicBooleanWrapper running,
                               AuthorizationTaskLauncher authTaskLauncher,
                               AsyncExceptionHandler... foregroundExceptionHandlers) {
        this.running = running;
        this.authTaskLauncher = authTaskLauncher;
        this.foregroundExceptionHandlers = foregroundExceptionHandlers;
    }

    @Override
    public String getName() {
        return this.getClass().getSimpleName();
    }

    public boolean isFinishedWithFailure() {
        // Before any start, with the running flag false, failed is also false, so a never-started
        // delegate reports isFinishedWithSuccess.
        return !isRunning() && isFailed();
    }

    public boolean isFinishedWithSuccess() {
        return !isRunning() && !isFailed();
    }

    public boolean isRunning() {
        return this.running.get();
    }

    public boolean isFailed() {
        return this.failed;
    }

    protected void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void start() {
        if (this.running.compareAndSet(false /*expect not running*/, true /*set to run*/)) {
            this.failed = false;
            // The array lists this delegate ahead of the constructor's handlers, so its
            // handleException comes first when that array is tried in order.
            this.task = this.authTaskLauncher.startAsyncTask(true, this, ObjectArrays.concat(this, foregroundExceptionHandlers));
        }
    }

    public void cancel(boolean mayInterruptIfRunning) {
        if (this.running.get()) {
            // Does nothing when no run is in progress; taskFinished has already cleared task by
            // then.
            this.task.cancel(mayInterruptIfRunning);
        }
    }

    @Override
    public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {
        taskFinished();
        doPostExecute();
    }

    @Override
    public void onCancelled() {
        taskFinished();
        doCancelled();
    }

    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        // The flag is cleared whether doHandleException returns true or false, so start can launch
        // again even when the exception goes on to other handlers.
        taskFinished();
        return doHandleException(exception, taskPrototype);
    }

    private void taskFinished() {
        this.task = null;
        this.running.set(false);
    }

    protected abstract void doCancelled();

    protected abstract boolean doHandleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype);

    protected abstract void doPostExecute();
}
