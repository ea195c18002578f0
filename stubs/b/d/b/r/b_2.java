// Stand-in for the service's component provider: gives a component, or null when there is none.
package b.d.b.r;

public interface b_2<T> {
    T a();
}
