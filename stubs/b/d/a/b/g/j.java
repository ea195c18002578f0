// Stand-in for the service's task executors: a posts work to the main looper.
package b.d.a.b.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
