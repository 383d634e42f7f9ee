/*
 * Walks a section of nested records after the base header. It reads an int outer count, then for
 * each group an int and an unsigned 16-bit inner count, then for each inner entry a
 * version-dependent field, two values and an int. The lists built along the way are local and are
 * dropped.
 */
package app.cache.data;

import app.core.Entry;
import app.io.Reader;
import app.parse.ReadContext;

import java.util.ArrayList;
import java.util.HashMap;

public final class NestedListReader extends BaseSection {
    @Override
    public final void read(Reader reader, ReadContext readcontext) throws ReadException {
        int i;
        Entry entry;
        super.read(reader, readcontext);

        i = reader.readInt();
        for (int k = 0; k < i; k++) {
            ArrayList arraylist = new ArrayList();
            reader.readInt();
            int j = reader.readShort();
            // count is an unsigned 16-bit value
            if (j < 0) {
                // Example: a raw short of -2 becomes -2 + 65536 = 65534.
                j += 0x10000;
            }
            if (j > 0) {
                for (int l = 0; l < j; l++) {
                    entry = new Entry();
                    // Version 1 stores this field as an int and other versions as a short, so
                    // reading the wrong width would misalign every later field.
                    if (version == 1) {
                        reader.readInt();
                    } else {
                        reader.readShort();
                        // unused read; only touches the type table
                        HashMap map = TypeTable.map;
                    }
                    reader.readValue();
                    reader.readValue();
                    reader.readInt();
                    arraylist.add(entry);
                }
            }

        }
    }
}
