package app.imagecache;

import app.player.PlayerResources;
import app.source.SourceType;

// Immutable snapshot of the entries together with their source and creation time.
public final class StateSnapshot {
    public final PlayerResources entries;
    public final SourceType source;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis(), set by the transformers.
     */
    public final long timestamp;

    public StateSnapshot(PlayerResources resources, SourceType source, long timestamp) {
        this.entries = resources;
        this.source = source;
        this.timestamp = timestamp;
    }
}
