// Stand-in for the null check helper of an AndroidX library.
package a.b.k.m;

public class e {

    /** Throws NullPointerException with the message when the object is null, else returns it. */
    public static <T> T s(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
