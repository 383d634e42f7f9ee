/*
 * Reads one variable-length integer and adds its total byte length to the running bytesRead. The
 * count of leading zero bits in the first byte gives the number of extra bytes, and the marker bit
 * is cleared from the value.
 */
package ebml;

import extractor.InputSource;

import java.io.IOException;

import bytes.ByteArrayBuffer;

public final class VarintReader {
    public final ByteArrayBuffer buffer = new ByteArrayBuffer(8);
    public int bytesRead;

    public final long readVarint(InputSource input) throws IOException {
        ByteArrayBuffer buf = buffer;
        input.peekFully(buf.data, 0, 1, false);
        int firstByte = buf.data[0] & 255;
        if (firstByte == 0) {
            // A zero first byte has no marker bit, so bytesRead is left unchanged.
            return Long.MIN_VALUE;
        }
        // The leading zero bits of the first byte give the number of extra bytes.
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Example: 0x40 0x02 gives mask 64, one extra byte and a value of 2. A nonzero first byte
        // allows at most 7 extra bytes, which fits the 8-byte buffer.
        long value = firstByte & ((-1) ^ mask);
        input.peekFully(buf.data, 1, extraBytes, false);
        for (int i = 0; i < extraBytes; i++) {
            value = (buf.data[i + 1] & 255) + (value << 8);
        }
        bytesRead += extraBytes + 1;
        return value;
    }
}
