// Stand-in for the service's task implementation: completes once, then runs its queued listeners.
package com.google.android.gms.tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;

public class TaskImpl<T> extends Task<T> {

    private static final Executor DIRECT = Runnable::run;

    /** Completion listeners waiting for this task. */
    public final Listeners<T> listenerQueue = new Listeners<>();
    private boolean complete;
    private T result;
    private Exception failure;

    public static <T> TaskImpl<T> done(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.complete(result, null);
        return task;
    }

    /** Completes the task with a result or a failure (later calls are ignored), then runs its listeners. */
    public void complete(T value, Exception e) {
        synchronized (this) {
            // A second completion is ignored, unlike the service's setResult, which throws when
            // the task is already complete.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            failure = e;
        }
        flushIfComplete();
    }

    /** Runs the queued listeners now if the task is complete; otherwise they run on completion. */
    public void flushIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (CompletionListener<T> listener : listenerQueue.drain()) {
            listener.onComplete(this);
        }
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    @Override
    public synchronized T getResult() {
        if (!complete || failure != null) {
            // A failed task throws IllegalStateException with the failure as cause, unlike the
            // service, which throws RuntimeExecutionException.
            throw new IllegalStateException(complete ? "Task failed" : "Task is not yet complete", failure);
        }
        return result;
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listenerQueue.add(new CompletionListener<>(executor, task -> {
            try {
                TaskImpl<R> given = (TaskImpl<R>) continuation.then(task);
                given.listenerQueue.add(new CompletionListener<>(DIRECT, end -> next.complete(given.result, given.failure)));
                given.flushIfComplete();
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        flushIfComplete();
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        // Runs on whichever thread completes or chains the task, unlike the service, whose form
        // without an executor runs on the main thread.
        return onSuccessTask(DIRECT, continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return continueWithTask(executor, task -> {
            if (!isSuccessful()) {
                throw failure;
            }
            return continuation.then(result);
        });
    }

    /** The listener queue of a task. */
    public static final class Listeners<T> {
        private final List<CompletionListener<T>> queue = new ArrayList<>();

        public synchronized void add(CompletionListener<T> listener) {
            queue.add(listener);
        }

        synchronized List<CompletionListener<T>> drain() {
            List<CompletionListener<T>> all = new ArrayList<>(queue);
            queue.clear();
            return all;
        }
    }

    /** Keeps weak references to the listeners bound to an activity's lifecycle fragment. */
    public static class TaskOnStopCallback {
        /** Weak references, so this list does not keep the listeners alive. */
        public final List<WeakReference<CompletionListener<?>>> listeners = new ArrayList<>();

        public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
            fragment.callbacks.put("TaskOnStopCallback", this);
        }
    }
}
