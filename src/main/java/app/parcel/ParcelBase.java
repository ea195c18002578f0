/*
 * Abstract keyed-entry writer base that hands its three string-keyed maps, of read methods, write
 * methods and classes, to every copy it makes. Subclasses supply beginEntry and patchLength to
 * write an entry under an int key, seekKey to find one, and copy.
 */
package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of ParcelWriter: keeps the three maps that a copy passes on to the writer it makes.
 */
public abstract class ParcelBase {

    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    public ParcelBase(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
                      ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract void beginEntry(int key);

    public abstract void patchLength();

    public abstract ParcelBase copy();

    public abstract boolean seekKey(int key);
}
