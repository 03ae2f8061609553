/*
 * Checks that a SegmentedByteString built from two byte arrays and a directory reads, prints,
 * compares and hashes exactly like a ByteString holding the same eight bytes in one array. Every
 * test builds a fresh instance from segmented(), whose leading padding bytes must stay invisible,
 * and reads indexes on both sides of the point where the first segment ends. The last test, on
 * Timeout, sets and then clears the current thread's interrupt flag, so it leaves the thread as it
 * found it.
 */
package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.InterruptedIOException;

import org.junit.Test;

public class SegmentedByteStringTest {
    /**
     * The eight bytes the segmented string must equal; 0xab is above 0x7f, so the hex output must
     * show ab rather than a sign-extended value.
     */
    private static final byte[] BYTES = {0x0a, 0x0b, (byte) 0xab, 1, 2, 3, 4, 5};

    /** 3 bytes from offset 2 of the first segment, then 5 bytes from offset 0 of the second. */
    private static SegmentedByteString segmented() {
        // The two 9s before 0x0a are never part of the string: the directory starts the first
        // segment at offset 2, so they check that reads honour that offset.
        byte[][] segments = {{9, 9, 0x0a, 0x0b, (byte) 0xab}, {1, 2, 3, 4, 5}};
        // Going by the helper's comment, the directory's first half holds running end positions
        // (3, then 8 = 3 + 5) and its second half each segment's start offset, so the size comes
        // out as the last end position, 8.
        return new SegmentedByteString(segments, new int[] {3, 8, 2, 0});
    }

    @Test
    public void readsAcrossTheSegmentEdge() {
        SegmentedByteString bytes = segmented();
        assertEquals(8, bytes.size());
        // Index 2 is the last byte of the first segment (its array index 4) and index 3 is the
        // first byte of the second, so these reads straddle the edge.
        assertEquals((byte) 0xab, bytes.getByte(2));
        assertEquals(1, bytes.getByte(3));
        assertEquals(5, bytes.getByte(7));
        // Index 8 equals the size and -1 is negative; both must fail with
        // ArrayIndexOutOfBoundsException rather than read the padding or run past the last
        // segment.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bytes.getByte(8));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bytes.getByte(-1));
        assertEquals("0a0bab0102030405", bytes.hex());
        assertArrayEquals(BYTES, bytes.toByteArray());
        // toString reports the size together with the same lowercase hex that hex() gives.
        assertEquals("[size=8 hex=0a0bab0102030405]", bytes.toString());
    }

    @Test
    public void equalsAndHashCodeMatchTheFlatBytes() {
        ByteString flat = new ByteString(BYTES);
        // Equality is checked from both sides, so neither class's equals may treat the other as
        // different.
        assertEquals(flat, segmented());
        assertEquals(segmented(), flat);
        // Equal hash codes let the two act as the same key in hash-based collections.
        assertEquals(flat.hashCode(), segmented().hashCode());
        byte[] other = BYTES.clone();
        // Index 4 lies in the second segment, so the difference is found only after the comparison
        // crosses the edge.
        other[4] = 9;
        assertNotEquals(segmented(), new ByteString(other));
        assertNotEquals(new ByteString(other), segmented());
    }

    @Test
    public void rangeEqualsAcrossTheEdgeAndOutOfRange() {
        SegmentedByteString bytes = segmented();
        // Compares string bytes 2..5 (ab 01 02 03) with other[1..4]; the leading 0 in the array is
        // skipped by offset 1, so this holds.
        assertTrue(bytes.rangeEquals(2, new byte[] {0, (byte) 0xab, 1, 2, 3}, 1, 4));
        // Differs at the third compared byte (7 against 3), after the comparison has crossed the
        // edge.
        assertFalse(bytes.rangeEquals(2, new byte[] {(byte) 0xab, 1, 7, 3}, 0, 4));
        // Offset 6 plus 3 bytes reaches index 9, past size 8, so the answer is false rather than
        // an exception.
        assertFalse(bytes.rangeEquals(6, new byte[] {4, 5, 6}, 0, 3));
        // A negative offset also yields false.
        assertFalse(bytes.rangeEquals(-1, BYTES, 0, 1));
    }

    @Test
    public void throwIfInterruptedOnAnInterruptedThread() throws Exception {
        Timeout timeout = new Timeout();
        // With no interrupt pending, this call returns normally.
        timeout.throwIfInterrupted();
        Thread.currentThread().interrupt();
        try {
            assertThrows(InterruptedIOException.class, timeout::throwIfInterrupted);
        } finally {
            // Thread.interrupted() clears the flag, so the runner's thread is not left interrupted
            // for later tests.
            Thread.interrupted();
        }
    }
}
