/*
 * Presents the first segmentByteCount bytes of a Buffer's segment chain as one ByteString without
 * copying them. The constructor stores each segment's array in segments and fills directory with
 * cumulative end offsets and start positions. seg() maps a logical index to a segment by binary
 * search over those offsets. getByte, rangeEquals, hashCode, toByteArray and writeTo walk the
 * segments in place, while the text, case, reverse, hex and substring operations first copy
 * everything through flatten() and delegate.
 */
package app.bytes;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
    /**
     * Arrays taken from the buffer's segments in chain order; the bytes stay in them and are read
     * in place.
     */
    public final transient byte[][] segments;
    /**
     * Holds 2 × segments.length ints: entry i is the logical end offset of segment i, and entry
     * segments.length + i is where that segment's bytes begin inside segments[i].
     */
    public final transient int[] directory;

    public SegmentedByteString(Buffer buffer, int segmentByteCount) {
        super(null);
        Util.checkOffsetAndCount(buffer.size, 0L, segmentByteCount);
        Segment s = buffer.head;
        int pos = 0;
        int offset = 0;
        int segmentCount = 0;
        // Counts the segments needed to cover segmentByteCount; with readable sizes 3, 5 and 4 and
        // segmentByteCount 10, offset runs 3, 8, 12, so segmentCount is 3.
        while (offset < segmentByteCount) {
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos");
            }
            offset += s.limit - s.pos;
            segmentCount++;
            s = s.next;
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        Segment segment = buffer.head;
        for (int index = 0; pos < segmentByteCount; index++) {
            this.segments[index] = segment.data;
            pos += segment.limit - segment.pos;
            // The last segment may hold more than is needed, so its end is clamped; in that
            // example the end offsets become 3, 8, 10.
            if (pos > segmentByteCount) {
                pos = segmentByteCount;
            }
            this.directory[index] = pos;
            this.directory[this.segments.length + index] = segment.pos;
            // Marks each segment whose array is now referenced here as shared.
            segment.shared = true;
            segment = segment.next;
        }
    }

    @Override // app.bytes.ByteString
    public final String utf8() {
        return flatten().utf8();
    }

    @Override // app.bytes.ByteString
    public final String base64() {
        return flatten().base64();
    }

    @Override // app.bytes.ByteString
    public final ByteString toAsciiLowercase() {
        return flatten().toAsciiLowercase();
    }

    @Override // app.bytes.ByteString
    public final ByteString toAsciiUppercase() {
        return flatten().toAsciiUppercase();
    }

    @Override // app.bytes.ByteString
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ByteString) {
            ByteString byteString = (ByteString) o;
            // Matches any ByteString with the same size and bytes, whatever its layout.
            return byteString.size() == size() && rangeEquals(0, byteString, 0, size());
        }
        return false;
    }

    @Override // app.bytes.ByteString
    public final int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = 1;
        int offset = 0;
        int length = this.segments.length;
        for (int index = 0; index < length; index++) {
            byte[] value = this.segments[index];
            int segmentPos = this.directory[length + index];
            int segmentLimit = this.directory[index];
            // Despite the name this is the end index inside value: start position plus
            // segmentLimit - offset bytes.
            int segmentSize = segmentLimit - offset + segmentPos;
            for (int i = segmentPos; i < segmentSize; i++) {
                result = (result * 31) + value[i];
            }
            offset = segmentLimit;
        }
        this.hashCode = result;
        return result;
    }

    @Override // app.bytes.ByteString
    public final int size() {
        return this.directory[this.segments.length - 1];
    }

    @Override // app.bytes.ByteString
    public final ByteString reverse() {
        return flatten().reverse();
    }

    @Override // app.bytes.ByteString
    public final byte[] toByteArray() {
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        int index = 0;
        int offset = 0;
        for (int length = this.segments.length; index < length; index++) {
            int segmentPos = this.directory[length + index];
            int segmentLimit = this.directory[index];
            // Copies segmentLimit - offset bytes, this segment's length, to where the previous
            // segment ended.
            System.arraycopy(this.segments[index], segmentPos, result, offset, segmentLimit - offset);
            offset = segmentLimit;
        }
        return result;
    }

    @Override // app.bytes.ByteString
    public final String hex() {
        return flatten().hex();
    }

    public final ByteString flatten() {
        return new ByteString(toByteArray());
    }

    @Override // app.bytes.ByteString
    public final String toString() {
        return flatten().toString();
    }

    @Override // app.bytes.ByteString
    public final ByteString substring(int beginIndex, int endIndex) {
        return flatten().substring(beginIndex, endIndex);
    }

    public final int seg(int pos) {
        // Searches the end offsets for pos + 1; a miss returns -(insertion point) - 1, which i ^
        // -1 turns back into the insertion point. With ends 3, 8, 10, pos 3 misses with insertion
        // point 1, giving segment 1.
        int i = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return i >= 0 ? i : i ^ (-1);
    }

    @Override // app.bytes.ByteString
    public final byte getByte(int pos) {
        Util.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        int segment = seg(pos);
        int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
        // Subtracts the segment's starting logical offset and adds its start position in the
        // array; with ends 3, 8, 10, pos 5 is index 2 in segment 1.
        return this.segments[segment][(pos - segmentOffset) + this.directory[this.segments.length + segment]];
    }

    @Override // app.bytes.ByteString
    public final void writeTo(Buffer buffer) {
        int offset = 0;
        int index = 0;
        int length = this.segments.length;
        while (true) {
            if (index < length) {
                int pos = this.directory[length + index];
                int limit = this.directory[index];
                // Each new Segment wraps the same array without copying, from pos to pos plus this
                // segment's byte count.
                Segment segment = new Segment(this.segments[index], pos, (pos + limit) - offset, true, false);
                // An empty buffer gets a one-element circular list; otherwise the segment is
                // pushed after the tail, head.prev.
                if (buffer.head == null) {
                    segment.prev = segment;
                    segment.next = segment;
                    buffer.head = segment;
                } else {
                    buffer.head.prev.push(segment);
                }
                index++;
                offset = limit;
            } else {
                buffer.size += (long) offset;
                return;
            }
        }
    }

    @Override // app.bytes.ByteString
    public final boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // Returns false when the requested range does not fit inside this string.
        if (offset < 0 || offset > size() - byteCount) {
            return false;
        }
        int segment = seg(offset);
        while (byteCount > 0) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            // Compares at most the rest of the current segment, directory[segment] - offset; with
            // ends 3, 8, 10, offset 2 and byteCount 4 give steps of 1 then 3.
            int stepSize = Math.min(byteCount, segmentOffset + (this.directory[segment] - segmentOffset) - offset);
            int segmentPos = this.directory[this.segments.length + segment] + (offset - segmentOffset);
            if (!other.rangeEquals(otherOffset, this.segments[segment], segmentPos, stepSize)) {
                return false;
            }
            otherOffset += stepSize;
            byteCount -= stepSize;
            offset += stepSize;
            segment++;
        }
        return true;
    }

    @Override // app.bytes.ByteString
    public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Also rejects ranges that would run past either end of other.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int segment = seg(offset);
        while (byteCount > 0) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int stepSize = Math.min(byteCount, segmentOffset + (this.directory[segment] - segmentOffset) - offset);
            int segmentPos = this.directory[this.segments.length + segment] + (offset - segmentOffset);
            if (!Util.arrayRangeEquals(this.segments[segment], segmentPos, other, otherOffset, stepSize)) {
                return false;
            }
            otherOffset += stepSize;
            byteCount -= stepSize;
            offset += stepSize;
            segment++;
        }
        return true;
    }
}
