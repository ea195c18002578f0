package app.parcel;

import a.e.a_2;

import java.lang.reflect.Method;

/**
 * Base of ParcelWriter: keeps the three maps that a copy passes on to the writer it makes.
 */
public abstract class ParcelBase {

    public final a_2<String, Method> readMethods;
    public final a_2<String, Method> writeMethods;
    public final a_2<String, Class> classes;

    public ParcelBase(a_2<String, Method> readMethods, a_2<String, Method> writeMethods,
                      a_2<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract void beginEntry(int key);

    public abstract void patchLength();

    public abstract ParcelBase copy();

    public abstract boolean seekKey(int key);
}
