/*
 * Reads EBML-style variable-length integers. The highest set bit of the first byte gives a total
 * length of 1 to 8 bytes. readElement keeps state and length across calls, and parseVarint joins
 * the bytes big-endian, optionally clearing the length marker bit.
 */
package ebml;

import extractor.InputSource;

import java.io.IOException;

public final class EbmlElementReader {
    public static final long[] MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    /**
     * Example with length 2 and bytes 0x41 0x23: clearing the mask leaves 0x01, giving 0x0123 =
     * 291. Without clearing, the result is 0x4123 = 16675.
     */
    public static long parseVarint(byte[] buf, int length, boolean removeMask) {
        long value = buf[0] & 255L;
        if (removeMask) {
            value &= ~MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (buf[i] & 255L);
        }
        return value;
    }

    public static int findLengthMask(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        // Reached only for a zero first byte, which has no marker bit.
        return -1;
    }

    public final long readElement(InputSource input, boolean allowEndOfInput, boolean removeMask, int maxLength) throws IOException {
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            length = findLengthMask(buffer[0] & 255);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        // Too long: returns -2 and resets state without reading the remaining bytes.
        if (length > maxLength) {
            state = 0;
            return -2L;
        }
        if (length != 1) {
            // If this read throws, state stays 1, so the next call reuses the stored first byte
            // and length.
            input.readFully(buffer, 1, length - 1, false);
        }
        state = 0;
        return parseVarint(buffer, length, removeMask);
    }
}
