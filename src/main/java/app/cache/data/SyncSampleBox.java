/*
 * Parses a sync-sample table body: after the superclass parse, an entry count is read, then that
 * many 32-bit values are appended to values.
 */
package app.cache.data;

import java.util.ArrayList;

import bytechain.Reader;
import parsing.ReadContext;

public final class SyncSampleBox extends BaseSection {

	public final ArrayList<Integer> values;

	public SyncSampleBox() {
		values = new ArrayList<>();
	}

	@Override
	public final void parseBody(Reader reader, ReadContext context) throws ReadException {
		super.parseBody(reader, context);
		int count = reader.readInt();
		// Each entry is 4 bytes, so a count of 3 needs 12 bytes left, and the long product keeps
		// huge counts from overflowing.
		if (count < 0 || (long) count * 4L > (long) reader.limit - reader.position) {
			throw new ReadException("Invalid entry count " + count + " for stss");
		}
		for (int index = 0; index < count; index += 1) {
			values.add(Integer.valueOf(reader.readInt()));
		}
	}
}
