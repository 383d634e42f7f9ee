/*
 * Base type holding the version number and flag bits of boxes that carry them.
 */
package app.cache.data;

public class FullBoxHeader {
	public int version;
	public int flags;

	public FullBoxHeader() {
		super();
	}
}
