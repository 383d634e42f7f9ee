/*
 * Immutable triple tying a key and a value string to the AdResponse they belong to.
 */
package ad.model;

public final class AdSlot {
    public final String key;

    public final String value;

    public final AdResponse ad;

    public AdSlot(String key, String value, AdResponse ad) {
        this.key = key;
        this.value = value;
        this.ad = ad;
    }
}
