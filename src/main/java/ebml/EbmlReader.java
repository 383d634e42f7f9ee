/*
 * Holds EBML parse state: the current element's schema info, its ID and size lengths and size
 * value, and a stack of open elements with their end offsets. readLong reads fixed-length
 * big-endian values into a shared 8-byte buffer.
 */
package ebml;

import extractor.InputSource;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader {
    public EbmlSchema.ElementInfo currentElement;
    public long sizeValue;
    public int sizeLength;
    public int idLength;
    public final byte[] buffer = new byte[8];
    public final ArrayDeque<OpenElement> openElements = new ArrayDeque<>();
    public final EbmlElementReader varintReader = new EbmlElementReader();

    // Reads a big-endian unsigned integer of the given byte length.
    public final long readLong(InputSource input, int length) throws IOException {
        // length must be at most 8 to fit the buffer. Bytes 0x01 0x00 give 256, and 8 bytes with
        // the top bit set give a negative long.
        byte[] buf = buffer;
        input.readFully(buf, 0, length, false);
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (buf[i] & 0xFF);
        }
        return value;
    }

    public static final class OpenElement {
        public final int id;
        public final long endOffset;

        public OpenElement(int id, long endOffset) {
            this.id = id;
            this.endOffset = endOffset;
        }
    }
}
