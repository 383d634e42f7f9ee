/*
 * Empty final subclass of FullBoxHeader that adds no fields or behaviour.
 */
package app.cache.data;

public final class BoxDescriptor extends FullBoxHeader {
	public BoxDescriptor() { super(); }
}
