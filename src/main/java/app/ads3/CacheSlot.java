/*
 * Holds the AdCache of one zone and is re-pointed whenever AdManager or RefreshTask replaces that
 * zone's cache.
 */
package app.ads3;

public final class CacheSlot {
    public AdCache cache;

    public CacheSlot() {}

    public CacheSlot(int ignored) {}
}
