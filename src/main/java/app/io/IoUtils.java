package app.io;

import java.util.Arrays;

public final class IoUtils {

    public static Cursor openCursor(Source source) {
        return null;
    }

    /**
     * Throws when [offset, offset + byteCount) does not lie inside [0, size).
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * The index of the segment that holds byte pos, found among the running ends in directory.
     */
    public static int segment(SegmentedByteString byteString, int pos) {
        int i = Arrays.binarySearch(byteString.directory, 0, byteString.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
