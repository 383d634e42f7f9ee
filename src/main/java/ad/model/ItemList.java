/*
 * Immutable pair of a count and a raw ArrayList; the count is stored separately and is not derived
 * from the list's size.
 */
package ad.model;

import java.util.ArrayList;

public final class ItemList {
    final public int count;
    final public ArrayList items;

    public ItemList(int count, ArrayList items){
        this.count = count;
        this.items = items;
    }
}
