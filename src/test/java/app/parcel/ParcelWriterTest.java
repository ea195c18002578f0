/*
 * Robolectric tests of ParcelWriter on a real Parcel. One writes two keyed entries and reads them
 * back by seeking keys from position zero. The other checks what a copy starts with.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {

    @Test
    public void readerSeeksKeyedEntriesThatAWriterWrote() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        writer.beginEntry(1);
        parcel.writeString("one");
        writer.beginEntry(2);
        parcel.writeInt(42);
        // patchLength runs once, after the last entry. Each seek rewinds to zero and uses a fresh
        // ParcelWriter, so its scan begins at the first entry.
        writer.patchLength();

        parcel.setDataPosition(0);
        assertTrue(new ParcelWriter(parcel).seekKey(2));
        assertEquals(42, parcel.readInt());

        parcel.setDataPosition(0);
        // Key 3 was never written, so the seek must report false.
        assertFalse(new ParcelWriter(parcel).seekKey(3));

        parcel.setDataPosition(0);
        ParcelWriter reader = new ParcelWriter(parcel);
        assertTrue(reader.seekKey(1));
        assertEquals("one", parcel.readString());
        parcel.recycle();
    }

    @Test
    public void copyStartsAtTheCurrentPosition() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        writer.beginEntry(1);
        parcel.writeInt(7);
        writer.patchLength();

        ParcelWriter child = (ParcelWriter) writer.copy();
        // The copy begins at the parcel's current position, just after the patched entry, but
        // keeps the writer's end position.
        assertEquals(parcel.dataPosition(), child.startPosition);
        assertEquals(writer.endPosition, child.endPosition);
        assertEquals("  ", child.prefix);
        parcel.recycle();
    }
}
