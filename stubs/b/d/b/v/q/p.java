// Stand-in for the remote config personalization: reports reads of remote values to analytics.
package b.d.b.v.q;

import b.d.b.k.a.a_2;

public class p {

    private final b.d.b.r.b_2<a_2> provider;

    public p(b.d.b.r.b_2<a_2> provider) {
        this.provider = provider;
    }

    /** Reports the read of key; does nothing when there is no analytics connector. */
    public void a(String key, k container) {
        a_2 connector = provider.a();
        if (connector != null) {
            connector.a(key, container.values.get(key));
        }
    }
}
