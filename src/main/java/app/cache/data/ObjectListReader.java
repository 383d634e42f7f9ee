/*
 * Reads an int count after the base section header, then for each record consumes two ints and
 * appends a new, unfilled Item to items. A count of zero or less adds nothing, and a second call
 * appends to the same list.
 */
package app.cache.data;

import app.io.Reader;
import app.model.Item;
import app.parse.ReadContext;

import java.util.ArrayList;

public final class ObjectListReader extends BaseSection {
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void read(Reader reader, ReadContext readcontext) throws ReadException {
        int i;
        ArrayList arraylist;
        super.read(reader, readcontext);
        i = reader.readInt();
        for (int j = 0; j < i; j++) {
            arraylist = items;
            Item searchitem = new Item();
            reader.readInt();
            reader.readInt();
            arraylist.add(searchitem);
        }

    }
}
