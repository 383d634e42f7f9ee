/*
 * Immutable holder for a pair of long bounds, start and end.
 */
package ad.model;

public final class LongRange
{
    public final long start;
    public final long end;
    
    public LongRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
