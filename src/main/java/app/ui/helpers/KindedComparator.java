/*
 * Comparator whose ordering depends on kind. Kind 0 orders c_2.b_2 entries by b descending, then c
 * and d ascending. Any other kind orders TimedItem values by time ascending.
 */
package app.ui.helpers;

import app.data.TimedItem;

import java.util.Comparator;

public final class KindedComparator implements Comparator {
    public final int kind;

    public KindedComparator(int kind) {
        this.kind = kind;
    }

    @Override 
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                com.google.android.exoplayer2.ui.c_2.b_2 first = (com.google.android.exoplayer2.ui.c_2.b_2) obj;
                com.google.android.exoplayer2.ui.c_2.b_2 second = (com.google.android.exoplayer2.ui.c_2.b_2) obj2;
                // The arguments are swapped only at this level, so b sorts descending; for
                // example, b values 3 and 5 put 5 first, and ties fall to c and then d in natural
                // order.
                int compare = Integer.compare(second.b, first.b);
                return compare == 0 ? (compare = first.c.compareTo(second.c)) == 0 ? first.d.compareTo(second.d) : compare : compare;
            default:
                TimedItem item = (TimedItem) obj;
                // Long.compare avoids the overflow that subtracting two large times could cause.
                return Long.compare(item.time, ((TimedItem) obj2).time);
        }
    }
}
