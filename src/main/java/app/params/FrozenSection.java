/*
 * Snapshots a SectionBuilder by building its ImmutableList.Builder once, so entries added to that
 * builder later are not seen here.
 */
package app.params;

import com.google.common.collect.ImmutableList;

public final class FrozenSection {
    public final ImmutableList frozenEntries;

    public FrozenSection(SectionBuilder sectionBuilder) {
        ImmutableList.Builder builder;
        ImmutableList build;
        builder = sectionBuilder.entries;
        build = builder.build();
        this.frozenEntries = build;
    }
}
