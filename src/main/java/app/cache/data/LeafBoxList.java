/*
 * Final Block subclass that adds nothing to its superclass.
 */
package app.cache.data;

public final class LeafBoxList extends Block {
	public LeafBoxList() { super(); }
}
