/*
 * Runs AsyncDelegateTasks one at a time on a single worker thread, wrapping each in the nested
 * Future so it can be ordered by priority and cancelled. Waiting Futures sit in taskQueue, ordered
 * by task priority. A task that was cancellable when it was queued also has its Future kept in
 * cancellableTasks until afterExecute drops it once it finishes running. cancelTasks uses both
 * collections to tell waiting tasks from the running one.
 */
package com.lorletro.android.common.task;

import com.lorletro.android.common.service.LogServiceImpl;

import java.util.Comparator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * If you have a task you wish to run somewhere other than the
 * main ui thread then implement <code>AsyncDelegate</code>
 * and hand it off to this launcher.  It will run on a separate
 * thread.
 */
@Singleton
public class AsyncDelegateTaskExecutor {
    static final long KEEP_ALIVE_TIME = 0;
    static final int THREAD_POOL_SIZE = 1;
    static final int INITIAL_CAPACITY = 10;
    public static final String TASK_STARTED = "Task Started: ";
    public static final String TASK_QUEUED = "Task Queued: ";
    public static final String TASK_CANCELLED = "Task Cancelled: ";
    public static final String NUMBER_PENDING_TASKS = "Task Queue: # pending tasks: ";

    private Queue<Future> cancellableTasks = new ConcurrentLinkedQueue<Future>();
    private PriorityBlockingQueue<Runnable> taskQueue = new PriorityBlockingQueue<Runnable>(INITIAL_CAPACITY, createComparator());

    private ExecutorService executor;
    private LogServiceImpl logService;

    @Inject
    public AsyncDelegateTaskExecutor(final LogServiceImpl logService) {
        // Core and maximum size are both one, so tasks run strictly one after another.
        // beforeExecute and the comparator cast every Runnable to Future, which holds because
        // execute submits only Futures.
        this.executor = new ThreadPoolExecutor(THREAD_POOL_SIZE, THREAD_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS, taskQueue) {
            @Override
            protected void beforeExecute(Thread t, Runnable r) {
                logService.debug(TASK_STARTED + ((Future) r).getTask().getName());
            }

            @Override
            protected void afterExecute(Runnable r, Throwable t) {
                cancellableTasks.remove(r);
            }
        };

        this.logService = logService;
    }

    private Comparator<Runnable> createComparator() {
        return new Comparator<Runnable>() {
            @Override
            public int compare(Runnable lhs, Runnable rhs) {
                final Future futureLhs = (Future) lhs;
                final Future futureRhs = (Future) rhs;
                // Compares enum declaration order, so MAX comes out first and MIN last; equal
                // priorities have no guaranteed order.
                return futureLhs.getPriority().compareTo(futureRhs.getPriority());
            }
        };
    }

    /**
     * You may pass in your <code>AsyncDelegate</code> task here.
     * It will be run in order of its priority.
     */
    public void execute(AsyncDelegateTask task) {
        // Wrapping calls task.setFuture, so passing the same task to execute twice throws
        // UnsupportedOperationException.
        Future future = new Future(task);
        // Cancellability is checked only once, at queue time.
        if (task.isCancellable())
            this.cancellableTasks.add(future);
        logService.debug(TASK_QUEUED + task.getName());
        this.executor.execute(future);
        logService.debug(NUMBER_PENDING_TASKS + taskQueue.size());
    }

    public void removePendingTasks() {
        // Drops waiting tasks without posting their onCancelled callbacks; the running task is
        // untouched.
        this.taskQueue.clear();
    }

    public int cancelTasks() {
        ConcurrentLinkedQueue<Future> tasksToInterrupt = new ConcurrentLinkedQueue<Future>();
        int count = 0;
        while (!this.cancellableTasks.isEmpty()) {
            Future future = this.cancellableTasks.poll();
            //if the task is a cancellableTask, but isn't cancellable at the moment
            //most probably it is the task that is currently running and handling exceptions,
            //so it is just taken off the queue
            if (future != null && future.getTask().isCancellable()) {
                // Removal from taskQueue succeeds only for a task the worker has not yet taken,
                // and that task then never runs. Otherwise the task is running or done, so it is
                // left for interruption below.
                if (this.taskQueue.remove(future)) {
                    taskCancelled(future);
                    count++;
                } else {
                    tasksToInterrupt.add(future);
                }
            }
        }

        // Interruption starts only after every waiting task has been pulled from taskQueue, so the
        // worker freed by an interrupt does not start one of them. Example: with A running and B
        // and C waiting, all cancellable, B and C count in the first loop and A counts here if
        // cancel(true) succeeds, returning 3.
        while (!tasksToInterrupt.isEmpty()) {
            Future future = tasksToInterrupt.poll();
            if (future != null && future.getTask().isCancellable() &&
                    future.cancel(true)) {
                taskCancelled(future);
                count++;
            }
        }
        return count;
    }

    private void taskCancelled(Future future) {
        future.getTask().onCancelled();
        this.logService.debug(TASK_CANCELLED + future.getTask().getName());
    }

    static class Future extends FutureTask<Object> {
        private AsyncDelegateTask task;

        public Future(AsyncDelegateTask task) {
            super(task, null);
            this.task = task;
            task.setFuture(this);
        }

        public AsyncDelegateTask getTask() {
            return this.task;
        }

        public AsyncDelegateTask.Priority getPriority() {
            return this.task.getPriority();
        }
    }
}
