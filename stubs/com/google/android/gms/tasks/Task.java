// Stand-in for the service's task: a result that arrives later, with ways to chain more work.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {

    /** Work run when a task completes, given that task; gives the next task. */
    public interface Continuation<T, R> {
        R then(Task<T> task) throws Exception;
    }

    /** Work run on a task's result when it succeeded; gives the next task. */
    public interface SuccessContinuation<T, R> {
        Task<R> then(T result) throws Exception;
    }

    /** Runs the continuation on the executor once this task completes; follows the task it gives. */
    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation);

    /** As onSuccessTask with an executor, run on the completing thread. */
    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation);

    /** Runs the continuation on the executor with the result if this succeeded, else passes the failure on. */
    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation);

    /** True when complete without failure. */
    public abstract boolean isSuccessful();

    /** The result; throws if the task failed or is not complete. */
    public abstract T getResult();
}
