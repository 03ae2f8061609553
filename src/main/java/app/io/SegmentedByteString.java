/*
 * Represents one byte string held as several byte arrays instead of one, and reads through them
 * without joining them. directory maps each logical position to a segment and an index inside it.
 * getByte, rangeEquals and equals find the segment for a position by a binary search in
 * IoUtils.segment, then step forward one segment at a time. toByteArray flattens the data; hex,
 * toString and asByteArray all work on that flat copy. hashCode caches its result in the inherited
 * hash field.
 */
package app.io;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedByteString extends ByteString {
    /**
     * Only part of each array belongs to the string. That part starts at the data offset kept in
     * directory and is as long as the gap between running ends.
     */
    public final transient byte[][] segments;
    /**
     * Holds 2 × segments.length entries. The first half are running end positions, the second half
     * are start offsets inside each array. Example: arrays of 3 and 5 bytes, both used from index
     * 0, give {3, 8, 0, 0}, and the size is 8.
     */
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The parent gets EMPTY as its data. The methods overridden here read segments and
        // directory instead.
        super(ByteString.Companion.EMPTY);
        Intrinsics.checkNotNullParameter(segments, "segments");
        Intrinsics.checkNotNullParameter(directory, "directory");
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public String hex() {
        // Works on a flat copy.
        return new ByteString(this.toByteArray()).hex();
    }

    @Override
    public byte[] asByteArray() {
        return this.toByteArray();
    }
    @Override
    public int size() {
        // The last running end is the total length. An empty segments array would index -1 and
        // throw.
        return directory[segments.length - 1];
    }

    @Override
    public byte getByte(int pos) {
        IoUtils.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        // The search looks for pos + 1 among the running ends. With ends {3, 8}, pos 2 searches 3,
        // finds index 0, and gives segment 0. pos 3 searches 4, which is absent with insertion
        // point 1, and gives segment 1.
        int segment = IoUtils.segment(this, pos);
        int segmentOffset;
        if (segment == 0) {
            segmentOffset = 0;
        } else {
            segmentOffset = this.directory[segment - 1];
        }

        int[] directory = this.directory;
        byte[][] segments = this.segments;
        int dataOffset = directory[segments.length + segment];
        // Example with ends {3, 8} and zero data offsets: pos 5 has segmentOffset 3, so the byte
        // read is segments[1][2].
        return segments[segment][pos - segmentOffset + dataOffset];
    }


    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        boolean result;
        // A range that is negative or runs past either end returns false instead of throwing.
        if (offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int end = offset + byteCount;
            int segment = IoUtils.segment(this, offset);

            // Each pass compares only the part of the range inside one segment. Example: offset 2
            // and byteCount 4 over ends {3, 8}: segment 0 gives min(6, 3) − 2 = 1 byte, then
            // segment 1 gives min(6, 8) − 3 = 3 bytes.
            for(int pos = offset; pos < end; ++segment) {
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = this.directory[segment - 1];
                }
                int segmentSize = this.directory[segment] - segmentOffset;
                int dataOffset = this.directory[this.segments.length + segment];
                int bytesInSegment = Math.min(end, segmentSize + segmentOffset) - pos;
                if (!IoUtils.arrayRangeEquals(this.segments[segment], pos - segmentOffset + dataOffset, other, otherOffset, bytesInSegment)) {
                    return false;
                }

                otherOffset += bytesInSegment;
                pos += bytesInSegment;
            }

            return true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other != this) {
            if (other instanceof ByteString) {
                ByteString that = (ByteString)other;
                // Equal sizes are required before any byte is compared, and any ByteString can
                // match, flat or segmented.
                if (that.size() == this.size()) {
                    int size = this.size();
                    Intrinsics.checkNotNullParameter(that, "other");
                    int offset = 0;
                    boolean matches;
                    check: {
                        // Always true here, because size equals this.size(). The walk covers the
                        // whole string from 0.
                        if (this.size() - size >= 0) {
                            int end = offset + size;
                            int segment = IoUtils.segment(this, offset);
                            int pos = offset;
                            int otherPos = 0;

                            while(true) {
                                if (pos >= end) {
                                    matches = true;
                                    break check;
                                }

                                int segmentOffset;
                                if (segment == 0) {
                                    segmentOffset = 0;
                                } else {
                                    segmentOffset = this.directory[segment - 1];
                                }

                                int segmentSize = this.directory[segment] - segmentOffset;
                                int dataOffset = this.directory[this.segments.length + segment];
                                int bytesInSegment = Math.min(end, segmentSize + segmentOffset) - pos;
                                // Passes this segment's array to the other string's rangeEquals,
                                // so the other string's own layout is handled by its own code.
                                if (!that.rangeEquals(otherPos, this.segments[segment], pos - segmentOffset + dataOffset, bytesInSegment)) {
                                    break;
                                }

                                otherPos += bytesInSegment;
                                pos += bytesInSegment;
                                ++segment;
                            }
                        }

                        // Reached only when a segment mismatch breaks the loop.
                        matches = false;
                    }

                    if (matches) {
                        return true;
                    }
                }
            }

            result = false;
            return result;
        }

        result = true;
        return result;
    }

    public byte[] toByteArray() {
        byte[] result = new byte[this.size()];
        int resultPos = 0;

        int s = this.segments.length;
        int p = 0;

        // i keeps the previous running end, so each segment contributes its end minus the previous
        // end.
        for(int i = 0; p < s; p++) {
            int segmentOffset = this.directory[this.segments.length + p];
            int segmentSize = this.directory[p];
            byte[] segment = this.segments[p];
            int byteCount = segmentSize - i;
            ArraysKt.copyInto(segment, result, resultPos, segmentOffset, segmentOffset + byteCount);
            resultPos += byteCount;
            i = segmentSize;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // A hash of 0 counts as not yet computed. A string whose hash really is 0 is computed
        // again on each call.
        int result = this.hash;
        if (result == 0) {
            result = 1;
            int s = this.segments.length;
            int p = 0;

            for(int i = 0; p < s; p++) {
                int segmentOffset = this.directory[this.segments.length + p];
                int segmentSize = this.directory[p];
                byte[] segment = this.segments[p];
                int limit = segmentOffset + (segmentSize - i);

                for(int j = segmentOffset; j < limit; ++j) {
                    // Uses the same 31-based sum as over a flat array, so equal bytes split
                    // differently give equal hashes, matching equals. Example: bytes {1, 2} give
                    // (1·31 + 1)·31 + 2 = 994.
                    result = result * 31 + segment[j];
                }

                i = segmentSize;
            }

            this.hash = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Like hex, this copies all bytes on every call.
        return (new ByteString(this.toByteArray())).toString();
    }

}
