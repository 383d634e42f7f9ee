/*
 * Immutable wrapper for a single int, held by AdResponse as its settings field.
 */
package ad.model;

public final class CounterValue {
    final public int value;

    public CounterValue(int value) {
        this.value = value;
    }
}
