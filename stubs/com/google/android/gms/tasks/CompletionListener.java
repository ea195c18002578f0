// Stand-in for the service's completion listener: runs its callback with the task on its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class CompletionListener<T> {

    private final Executor executor;
    private final OnCompleteListener<T> callback;

    public CompletionListener(Executor executor, OnCompleteListener<T> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** Hands the completed task to the callback on the executor. */
    void onComplete(Task<T> task) {
        executor.execute(() -> callback.onComplete(task));
    }
}
