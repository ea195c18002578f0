// Stand-in for the service's two-argument consumer.
package b.d.a.b.b.l;

public interface b_2<T, U> {
    void a(T first, U second);
}
