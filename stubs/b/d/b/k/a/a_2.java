// Stand-in for the service's analytics connector: told of each remote value the app reads.
package b.d.b.k.a;

public interface a_2 {
    void a(String key, String value);
}
