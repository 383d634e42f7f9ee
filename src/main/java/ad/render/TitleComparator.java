/*
 * Orders com.talbeza.bookreader.i_2.d_2 items by compareTo on their b fields; other types throw
 * ClassCastException.
 */
package ad.render;

import java.util.Comparator;

public final class TitleComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        com.talbeza.bookreader.i_2.d_2 first = (com.talbeza.bookreader.i_2.d_2) obj;
        com.talbeza.bookreader.i_2.d_2 second = (com.talbeza.bookreader.i_2.d_2) obj2;
        return first.b.compareTo(second.b);
    }
}
