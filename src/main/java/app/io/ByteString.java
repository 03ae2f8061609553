/*
 * Wraps a byte array and compares, hashes and prints it by content. equals hands the byte check to
 * the other side's rangeEquals, so a subclass that overrides it is compared through its own
 * storage. hashCode computes Arrays.hashCode once and caches it in hash. hex builds the lowercase
 * text used by toString from Hex's table.
 */
package app.io;

import app.io.forward.Hex;

import java.util.Arrays;

/**
 * An immutable run of bytes. SegmentedByteString keeps its bytes in segments and overrides every
 * member that reads them.
 */
public class ByteString {
    public static final class Companion {
        /**
         * A single zero-length array that callers can share instead of allocating new empty ones.
         */
        public static final byte[] EMPTY = new byte[0];
    }

    public final byte[] data;
    /** 0 until hashCode computes it. */
    public transient int hash;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String hex() {
        // Two characters per byte.
        char[] result = new char[data.length * 2];
        int c = 0;
        for (byte b : data) {
            // b >> 4 sign-extends negative bytes, and & 0xf keeps only the high nibble. Byte -85
            // (0xAB) gives indices 10 and 11.
            result[c++] = Hex.HEX_DIGIT_CHARS[b >> 4 & 0xf];
            result[c++] = Hex.HEX_DIGIT_CHARS[b & 0xf];
        }
        return new String(result);
    }

    /**
     * Returns the data array itself, not a copy.
     */
    public byte[] asByteArray() {
        return data;
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Returns false, rather than throwing, when either range runs past its array: with size 4,
        // offset 2 and byteCount 3, the check 2 <= 4 - 3 fails.
        return offset >= 0 && offset <= data.length - byteCount
            && otherOffset >= 0 && otherOffset <= other.length - byteCount
            && IoUtils.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        ByteString that = (ByteString) other;
        // Sizes are compared first, so a longer or shorter ByteString is rejected without a byte
        // scan.
        return that.size() == data.length && that.rangeEquals(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        int result = hash;
        // Content whose Arrays.hashCode is 0 looks the same as a hash not yet computed, so it is
        // recomputed on every call, giving the same result.
        if (result == 0) {
            result = Arrays.hashCode(data);
            hash = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For bytes {1, -1} this gives "[size=2 hex=01ff]".
        return "[size=" + data.length + " hex=" + hex() + "]";
    }
}
