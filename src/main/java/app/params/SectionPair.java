/*
 * Pairs two independent growable builders, pending and ready entries, which SectionBundler later
 * builds into the lists written under keys "C" and "D".
 */
package app.params;

import com.google.common.collect.ImmutableList;

public final class SectionPair {
    public final ImmutableList.Builder pendingEntries;
    public final ImmutableList.Builder readyEntries;

    public SectionPair() {
        ImmutableList.Builder builder;
        ImmutableList.Builder builder2;
        builder = new ImmutableList.Builder<>();
        this.pendingEntries = builder;
        builder2 = new ImmutableList.Builder<>();
        this.readyEntries = builder2;
    }
}
