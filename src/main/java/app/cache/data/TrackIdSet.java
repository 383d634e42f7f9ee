/*
 * Raw-typed HashSet subclass that adds nothing beyond a no-argument constructor.
 */
package app.cache.data;

import java.util.HashSet;

public final class TrackIdSet extends HashSet {
	public TrackIdSet() { super(); }
}
