// Stand-in for the service's on-complete callback: given the task once it completes.
package b.d.a.b.g;

public interface c_2<T> {
    void a(h<T> task);
}
