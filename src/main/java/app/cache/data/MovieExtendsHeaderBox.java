/*
 * Reads a movie-extends header body whose single field width depends on the version: 64 bits for
 * version 1 and 32 bits for version 0. Any other version is rejected.
 */
package app.cache.data;

import bytechain.Reader;
import parsing.ReadContext;
import util.ListUtil;

public final class MovieExtendsHeaderBox extends BaseSection {
	@Override
	public final void parseBody(Reader checkLimit, ReadContext context) throws ReadException {
		super.parseBody(checkLimit, context);
		byte version = this.version;
		if (version == 1) {
			// The value is read only to consume its bytes.
			checkLimit.readLong();
		}
		else if (version == 0) {
			checkLimit.readInt();
		}
		else { throw new ReadException(ListUtil.format(new StringBuilder("Invalid version "), this.version, " for mehd")); }
	}
}
