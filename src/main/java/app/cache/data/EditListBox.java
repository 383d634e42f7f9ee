/*
 * Parses an edit-list body after the superclass parse, checking the entry count against the bytes
 * left before reading any entry.
 */
package app.cache.data;

import java.util.ArrayList;

import bytechain.Reader;
import model.TableEntry;
import parsing.ReadContext;

public final class EditListBox extends BaseSection {
	public final ArrayList<TableEntry> entries;

	public EditListBox() {
		entries = new ArrayList<>();
	}

	@Override
	public final void parseBody(Reader checkLimit, ReadContext context) throws ReadException {
		super.parseBody(checkLimit, context);
		int count = checkLimit.readInt();
		int entrySize = this.version == 1 ? 16 : 8;
		// Rejects negative counts and counts whose entries cannot fit between position and limit;
		// for example, 10 version-1 entries need 160 bytes, and the long product keeps huge counts
		// from overflowing.
		if (count < 0 || (long) count * entrySize > (long) checkLimit.limit - checkLimit.position) {
			throw new ReadException("Invalid entry count " + count + " for elst");
		}
		for (int index = 0; index < count; index += 1) {
			TableEntry entry = new TableEntry();
			// Version 1 entries use two 64-bit fields and other versions two 32-bit fields,
			// matching entrySize.
			if (this.version == 1) {
				checkLimit.readLong();
				checkLimit.readLong();
			}
			else {
				checkLimit.readInt();
				checkLimit.readInt();
			}
			checkLimit.skipPadding();
			checkLimit.skipPadding();
			this.entries.add(entry);
		}
	}
}
