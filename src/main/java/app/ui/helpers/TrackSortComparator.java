/*
 * Orders c_2.b_2 entries by a, then c, then d, each in descending order.
 */
package app.ui.helpers;

import java.util.Comparator;

public final class TrackSortComparator implements Comparator {
    @Override 
    public final int compare(Object obj, Object obj2) {
        com.google.android.exoplayer2.ui.c_2.b_2 first = (com.google.android.exoplayer2.ui.c_2.b_2) obj;
        com.google.android.exoplayer2.ui.c_2.b_2 second = (com.google.android.exoplayer2.ui.c_2.b_2) obj2;
        // Second is compared with first at every level to reverse the order; for example, a values
        // 2 and 7 put 7 first.
        int compare = Integer.compare(second.a, first.a);
        return compare == 0 ? (compare = second.c.compareTo(first.c)) == 0 ? second.d.compareTo(first.d) : compare : compare;
    }
}
