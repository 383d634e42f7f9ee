/*
 * ContainerBox subclass that adds nothing; it is matched by type when searching children.
 */
package app.cache.data;

public final class TrackBox extends ContainerBox {
	public TrackBox() { super(); }
}
