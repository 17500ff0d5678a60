/*
 * Holds what a background run needs: priority, cancellable flag, delegate and two exception
 * handler chains, together with the task factory and executor used to launch it. startTask asks
 * the factory for an AsyncDelegateTask built around this prototype and queues it. That task and
 * its main-thread runnables read the prototype's getters as they run.
 * AsyncDelegateTaskDialogListener calls startTask on each dialog click, so one prototype can be
 * launched more than once.
 */
package com.lorletro.android.common.task;

public class AsyncDelegateTaskPrototype
{
    public static interface Factory
    {
        AsyncDelegateTaskPrototype create(AsyncDelegateTask.Priority priority,
                                          boolean cancellable,
                                          AsyncDelegate asyncDelegate,
                                          Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers,
                                          Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers);

        /**
         * Builds a prototype tied to an origination; unlike the other overload it takes no
         * cancellable flag.
         */
        AsyncDelegateTaskPrototype create(AsyncDelegateTaskPrototype origination,
                                          AsyncDelegateTask.Priority priority,
                                          AsyncDelegate asyncDelegate,
                                          Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers,
                                          Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers);
    }

    /**
     * Null for a prototype built without one; getOrigination then returns this instead.
     */
    private AsyncDelegateTaskPrototype origination;
    private AsyncDelegateTask.Priority priority;
    private boolean cancellable;
    private AsyncDelegate delegate;
    /**
     * Both chains are tried in order by AsyncExceptionIterableHandler. The background chain is
     * tried inside AsyncDelegateTask on the worker thread. The foreground chain is tried by
     * AsyncDelegateOnException after it is posted to the main-thread handler.
     */
    private Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers;
    private Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers;

    private AsyncDelegateTask.Factory asyncDelegateTaskFactory;
    private AsyncDelegateTaskExecutor asyncDelegateTaskExecutor;

    public AsyncDelegateTaskPrototype(AsyncDelegateTask.Factory asyncDelegateTaskFactory,
                                      AsyncDelegateTaskExecutor asyncDelegateTaskExecutor,
                                      AsyncDelegateTaskPrototype origination,
                                      AsyncDelegateTask.Priority priority,
                                      boolean cancellable,
                                      AsyncDelegate delegate,
                                      Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers,
                                      Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers)
    {
        this.asyncDelegateTaskFactory = asyncDelegateTaskFactory;
        this.asyncDelegateTaskExecutor = asyncDelegateTaskExecutor;
        this.origination = origination;
        this.priority = priority;
        this.cancellable = cancellable;
        this.delegate = delegate;
        this.backgroundExceptionHandlers = backgroundExceptionHandlers;
        this.foregroundExceptionHandlers = foregroundExceptionHandlers;
    }

    public AsyncDelegateTask createTask()
    {
        return asyncDelegateTaskFactory.create(this);
    }

    public AsyncDelegateTask startTask()
    {
        AsyncDelegateTask task = createTask();
        this.asyncDelegateTaskExecutor.execute(task);
        return task;
    }

    public AsyncDelegateTaskPrototype getOrigination()
    {
        // Follows a single link only: with R a root, D built from R and E built from D,
        // E.getOrigination() returns D, not R.
        return origination != null ? origination : this;
    }

    public AsyncDelegateTask.Priority getPriority()
    {
        return priority;
    }

    public boolean isCancellable()
    {
        return cancellable;
    }

    public AsyncDelegate getDelegate()
    {
        return delegate;
    }

    public Iterable<? extends AsyncExceptionHandler> getBackgroundExceptionHandlers()
    {
        return backgroundExceptionHandlers;
    }

    public Iterable<? extends AsyncExceptionHandler> getForegroundExceptionHandlers()
    {
        return foregroundExceptionHandlers;
    }
}
