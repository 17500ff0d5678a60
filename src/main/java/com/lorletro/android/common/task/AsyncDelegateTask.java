package com.lorletro.android.common.task;

import com.lorletro.android.common.wrapper.HandlerWrapper;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one delegate on the executor thread and posts its outcome (success, failure or
 * cancellation) back to the main thread.
 */
public class AsyncDelegateTask implements Runnable {

    /**
     * Relative executing priority of an AsyncDelegate among others.
     */
    public enum Priority {MAX, HIGH, LOW, MIN}

    public static interface Factory {
        AsyncDelegateTask create(AsyncDelegateTaskPrototype prototype);
    }

    /**
     * The executor's Future constructor is the only caller of setFuture, so a second call signals
     * misuse.
     */
    public final static String FUTURE_CALLED_TWICE =
            "The future of a task should be set only by AsyncDelegateTaskExecutor.";

    private final HandlerWrapper mainThreadHandler;
    private final AsyncDelegateOnPostExecute.Factory asyncDelegateOnPostExecuteFactory;
    private final AsyncDelegateOnException.Factory asyncDelegateOnExceptionFactory;
    private final AsyncDelegateOnCancelled.Factory asyncDelegateOnCancelledFactory;
    private final AsyncExceptionIterableHandler iterableExceptionHandler;
    private final AsyncDelegateTaskPrototype prototype;

    private Future<Object> future;
    /**
     * Atomic because the background thread sets it while cancel may read it from another thread.
     */
    private AtomicBoolean handlingExceptions = new AtomicBoolean(false);

    public AsyncDelegateTask(HandlerWrapper mainThreadHandler,
                             AsyncDelegateOnPostExecute.Factory asyncDelegateOnPostExecuteFactory,
                             AsyncDelegateOnException.Factory asyncDelegateOnExceptionFactory,
                             AsyncDelegateOnCancelled.Factory asyncDelegateOnCancelledFactory,
                             AsyncExceptionIterableHandler iterableExceptionHandler,
                             AsyncDelegateTaskPrototype prototype) {
        this.mainThreadHandler = mainThreadHandler;
        this.asyncDelegateOnPostExecuteFactory = asyncDelegateOnPostExecuteFactory;
        this.asyncDelegateOnExceptionFactory = asyncDelegateOnExceptionFactory;
        this.asyncDelegateOnCancelledFactory = asyncDelegateOnCancelledFactory;
        this.iterableExceptionHandler = iterableExceptionHandler;
        this.prototype = prototype;
    }

    public String getName() {
        return this.prototype.getDelegate().getName();
    }

    public Priority getPriority() {
        return this.prototype.getPriority();
    }

    /**
     * An ExceptionHandler may be involved in behavior decisions or interactive with user
     * so we make sure it is not allowed to be cancelled while exceptions are being handled.
     *
     * @return flag denoting the ability to cancel a task.
     */
    public boolean isCancellable() {
        return !handlingExceptions.get() && this.prototype.isCancellable();
    }

    /**
     * this is run in a background thread.
     */
    public void run() {
        try {
            this.prototype.getDelegate().doInBackground();
            // The success callback is posted only if doInBackground returns normally; any
            // exception skips it.
            this.mainThreadHandler.post(this.asyncDelegateOnPostExecuteFactory.create(this.prototype));
        } catch (Exception exception) {
            handleException(exception);
        }
    }

    private void handleException(Exception exception) {
        // A cancelled task reports nothing further, so an exception raised by interruption is
        // dropped. The future is marked cancelled before it interrupts, whether cancel or the
        // executor's cancelTasks cancelled it.
        if (!future.isCancelled()){
            // Blocks cancellation while background handlers run, since they may make decisions
            // that must not be cut short.
            handlingExceptions.set(true);
            try{
                boolean handled = this.iterableExceptionHandler.handleException(this.prototype.getBackgroundExceptionHandlers(), exception, this.prototype);
                if (!handled) {
                    // Only exceptions no background handler accepted reach the main thread.
                    this.mainThreadHandler.post(this.asyncDelegateOnExceptionFactory.create(exception, this.prototype));
                }
            } finally {
                // Cleared in finally so a throwing handler cannot leave the task permanently
                // uncancellable.
                handlingExceptions.set(false);
            }

        }
    }

    protected void onCancelled() {
        this.mainThreadHandler.post(this.asyncDelegateOnCancelledFactory.create(this.prototype));
    }

    void setFuture(Future<Object> future) {
        // One task maps to exactly one executor Future; rebinding would make cancel act on the
        // wrong one.
        if (this.future != null) {
            throw new UnsupportedOperationException(FUTURE_CALLED_TWICE);
        }
        this.future = future;
    }

    public void cancel(boolean mayInterruptIfRunning) {
        // A task not yet submitted has no future and cannot be cancelled.
        if (this.future != null && this.isCancellable()) {
            if (this.future.cancel(mayInterruptIfRunning)) {
                // The delegate is told only when the future really was cancelled, i.e. it had not
                // already completed.
                this.onCancelled();
            }
        }
    }
}
