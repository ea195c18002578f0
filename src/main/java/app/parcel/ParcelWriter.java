/*
 * Writes keyed entries into a Parcel, each laid out as an int length, an int key and then the
 * payload, and walks such entries to look a key up. beginEntry reserves the length slot and
 * patchLength fills it in, so an entry's length is written only when the next entry begins or
 * patchLength is called. seekKey moves a cursor through the range between startPosition and
 * endPosition.
 */
package app.parcel;

import androidx.collection.ArrayMap;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.util.text.TextHelper;

import java.lang.reflect.Method;

public class ParcelWriter extends ParcelBase {

    public final int startPosition;
    public final int endPosition;
    public final Parcel parcel;
    public final String prefix;
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no entry is open, so patchLength does nothing.
     */
    public int currentKey = -1;
    public int cursor = 0;
    public int entryKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(),
                "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix,
                        ArrayMap<String, Method> readMethods,
                        ArrayMap<String, Method> writeMethods,
                        ArrayMap<String, Class> name2Class) {
        super(readMethods, writeMethods, name2Class);
        this.parcel = parcel;
        startPosition = start;
        endPosition = end;
        cursor = startPosition;
        this.prefix = prefix;
    }

    // Starts a new entry: reserves a length slot, then writes the key.
    @Override
    public void beginEntry(int key) {
        patchLength();
        currentKey = key;
        offsets.put(key, parcel.dataPosition());
        // Placeholder length; an entry whose slot is at 100 and whose data ends at 116 is later
        // patched to 16, a count that includes this slot and the key.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    // Writes the size of the current entry into its reserved length slot.
    @Override
    public void patchLength() {
        if (currentKey >= 0) {
            final int offset = offsets.get(currentKey);
            final int position = parcel.dataPosition();
            parcel.setDataPosition(offset);
            parcel.writeInt(position - offset);
            parcel.setDataPosition(position);
        }
    }

    @Override
    public ParcelBase copy() {
        // The child starts at the current data position and ends at cursor, or at this writer's
        // end if seekKey never moved the cursor; its prefix gains two spaces.
        return new ParcelWriter(parcel, parcel.dataPosition(),
                cursor == startPosition ? endPosition : cursor,
                TextHelper.appendBoth(new StringBuilder(), prefix, "  "),
                readMethods, writeMethods, classes);
    }

    // Walks the entries (length, key) until the requested key is found.
    @Override
    public boolean seekKey(int key) {
        while (cursor < endPosition) {
            if (entryKey == key) {
                return true;
            }
            // Keys compare as decimal strings, so the walk stops once the last read key sorts
            // after the target, e.g. key 5 read while seeking 40.
            if (String.valueOf(entryKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(cursor);
            int length = parcel.readInt();
            entryKey = parcel.readInt();
            // The parcel is left just past this entry's key, where its payload begins, while
            // cursor moves to the next entry's length slot.
            cursor += length;
        }
        return entryKey == key;
    }
}
