// Stand-in for the service's task: a result that arrives later, with ways to chain more work.
package b.d.a.b.g;

import java.util.concurrent.Executor;

public abstract class h<T> {

    /** Work run when a task completes, given that task; gives the next task. */
    public interface Continuation<T, R> {
        R a(h<T> task) throws Exception;
    }

    /** Work run on a task's result when it succeeded; gives the next task. */
    public interface SuccessContinuation<T, R> {
        h<R> a(T result) throws Exception;
    }

    /** Runs the continuation on the executor once this task completes; follows the task it gives. */
    public abstract <R> h<R> f(Executor executor, Continuation<T, h<R>> continuation);

    /** As l, run on the completing thread. */
    public abstract <R> h<R> k(SuccessContinuation<T, R> continuation);

    /** Runs the continuation on the executor with the result if this succeeded, else passes the failure on. */
    public abstract <R> h<R> l(Executor executor, SuccessContinuation<T, R> continuation);

    /** True when complete without failure. */
    public abstract boolean j();

    /** The result; throws if the task failed or is not complete. */
    public abstract T h();
}
