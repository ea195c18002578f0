// Stand-in for the remote config settings and their builder.
package b.d.b.v;

import b.d.b.v.q.l;

public class o {

    /** The minimum fetch interval in seconds. */
    public final long a;

    public o(b_2 builder, Object unused) {
        this.a = builder.b_4;
    }

    public static class b_2 {
        /** The minimum fetch interval in seconds. */
        public long b_4 = l.j;
    }
}
