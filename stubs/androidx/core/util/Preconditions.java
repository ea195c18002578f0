// Stand-in for the null check helper of an AndroidX library.
package androidx.core.util;

public class Preconditions {

    /** Throws NullPointerException with the message when the object is null, else returns it. */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
