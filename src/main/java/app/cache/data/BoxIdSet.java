/*
 * Raw-typed HashSet subclass that adds nothing beyond a no-argument constructor.
 */
package app.cache.data;

import java.util.HashSet;

public final class BoxIdSet extends HashSet {
	public BoxIdSet() { super(); }
}
