/*
 * Immutable wrapper holding a single long timestamp set at construction.
 */
package ad.model;

public final class TimeStamp {
    final public long timestamp;
    public TimeStamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
