/*
 * Holds a growable ImmutableList.Builder of entries, which FrozenSection later builds into an
 * immutable list.
 */
package app.params;

import com.google.common.collect.ImmutableList;

public final class SectionBuilder {
    public final ImmutableList.Builder entries;

    public SectionBuilder() {
        ImmutableList.Builder builder;
        builder = new ImmutableList.Builder<>();
        this.entries = builder;
    }
}
