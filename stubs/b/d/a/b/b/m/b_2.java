// Stand-in for the service's task helpers: c runs a callable on an executor as a task.
package b.d.a.b.b.m;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import b.d.a.b.g.e0;
import b.d.a.b.g.h;

public class b_2 {

    public static <T> h<T> c(Executor executor, Callable<T> callable) {
        e0<T> task = new e0<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
