/*
 * Reads a section body as an array of 16-bit values, sizing the array from the byte count that
 * dataSize reports for the reader.
 */
package app.cache.data;

import app.io.Reader;
import app.parse.ReadContext;

public final class ShortArrayReader extends BaseSection {
    public short[] shorts;

    @Override
    public final void read(Reader reader, ReadContext readcontext) throws ReadException {
        super.read(reader, readcontext);
        // The size is in bytes, so 10 bytes give 5 shorts, and 11 bytes also give 5.
        int j = (int) (dataSize(reader) / 2L);
        shorts = new short[j];
        int i = 0;
        while(i < j) {
            shorts[i] = reader.readShort();
            i++;
        }
    }
}
