// Stand-in for the service's task implementation: completes once, then runs its queued listeners.
package b.d.a.b.g;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import b.d.a.b.b.i.a.d;

public class e0<T> extends h<T> {

    private static final Executor DIRECT = Runnable::run;

    /** Completion listeners waiting for this task. */
    public final Listeners<T> b_4 = new Listeners<>();
    private boolean complete;
    private T result;
    private Exception failure;

    public static <T> e0<T> done(T result) {
        e0<T> task = new e0<>();
        task.complete(result, null);
        return task;
    }

    /** Completes the task with a result or a failure (later calls are ignored), then runs its listeners. */
    public void complete(T value, Exception e) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            failure = e;
        }
        p();
    }

    /** Runs the queued listeners now if the task is complete; otherwise they run on completion. */
    public void p() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (u<T> listener : b_4.drain()) {
            listener.a(this);
        }
    }

    @Override
    public synchronized boolean j() {
        return complete && failure == null;
    }

    @Override
    public synchronized T h() {
        if (!complete || failure != null) {
            throw new IllegalStateException(complete ? "Task failed" : "Task is not yet complete", failure);
        }
        return result;
    }

    @Override
    public <R> h<R> f(Executor executor, Continuation<T, h<R>> continuation) {
        e0<R> next = new e0<>();
        b_4.b(new u<>(executor, task -> {
            try {
                e0<R> given = (e0<R>) continuation.a(task);
                given.b_4.b(new u<>(DIRECT, end -> next.complete(given.result, given.failure)));
                given.p();
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        p();
        return next;
    }

    @Override
    public <R> h<R> k(SuccessContinuation<T, R> continuation) {
        return l(DIRECT, continuation);
    }

    @Override
    public <R> h<R> l(Executor executor, SuccessContinuation<T, R> continuation) {
        return f(executor, task -> {
            if (!j()) {
                throw failure;
            }
            return continuation.a(result);
        });
    }

    /** The listener queue of a task. */
    public static final class Listeners<T> {
        private final List<u<T>> queue = new ArrayList<>();

        public synchronized void b(u<T> listener) {
            queue.add(listener);
        }

        synchronized List<u<T>> drain() {
            List<u<T>> all = new ArrayList<>(queue);
            queue.clear();
            return all;
        }
    }

    /** Keeps weak references to the listeners bound to an activity's lifecycle fragment. */
    public static class a_2 {
        /** Weak references, so this list does not keep the listeners alive. */
        public final List<WeakReference<u<?>>> b = new ArrayList<>();

        public a_2(d fragment) {
            fragment.f0.put("TaskOnStopCallback", this);
        }
    }
}
