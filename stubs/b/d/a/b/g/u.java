// Stand-in for the service's completion listener: runs its callback with the task on its executor.
package b.d.a.b.g;

import java.util.concurrent.Executor;

public class u<T> {

    private final Executor executor;
    private final c_2<T> callback;

    public u(Executor executor, c_2<T> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** Hands the completed task to the callback on the executor. */
    void a(h<T> task) {
        executor.execute(() -> callback.a(task));
    }
}
