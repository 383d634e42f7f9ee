/*
 * Reads a section that, after the base section header, holds two 16-bit words. Both are consumed
 * only to advance the reader, and nothing from them is stored on the section.
 */
package app.cache.data;

import app.io.Reader;
import app.parse.ReadContext;

import java.util.HashMap;

public final class FlagSection extends BaseSection {
    @Override
    public final void read(Reader reader, ReadContext readcontext) throws ReadException {
        super.read(reader, readcontext);
        short word = reader.readShort();
        if (word != 0) {
            // unused read; only touches the type table
            HashMap map = TypeTable.map;
        }
        reader.readShort();
    }
}
