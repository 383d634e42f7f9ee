/*
 * Immutable untyped pair of two object references, first and second.
 */
package ad.model;

public final class ObjectPair
{
    public final Object first;
    public final Object second;
    
    public ObjectPair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
}
