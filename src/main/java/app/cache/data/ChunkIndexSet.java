/*
 * Raw-typed HashSet subclass that adds nothing beyond a no-argument constructor.
 */
package app.cache.data;

import java.util.HashSet;

public final class ChunkIndexSet extends HashSet {
	public ChunkIndexSet() { super(); }
}
