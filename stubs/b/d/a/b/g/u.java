// Stand-in for the service's completion listener: runs its callback with the task on its executor.
package b.d.a.b.g;

import java.util.concurrent.Executor;

public class u<T> {

    private final Executor executor;
    private c_2<T> callback;

    public u(Executor executor, c_2<T> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** Hands the completed task to the callback on the executor, unless dropped by then. */
    void a(h<T> task) {
        executor.execute(() -> {
            c_2<T> target;
            synchronized (this) {
                target = callback;
            }
            if (target != null) {
                target.a(task);
            }
        });
    }

    /** Drops the callback, so it is never run. */
    synchronized void b() {
        callback = null;
    }
}
