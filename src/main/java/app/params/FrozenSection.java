package app.params;

import D8.L_2;
import com.google.common.collect.ImmutableList;

/**
 * Takes f() of the builder's entries once, in the constructor.
 */
public final class FrozenSection {
    public final L_2 frozenEntries;

    public FrozenSection(SectionBuilder sectionBuilder) {
        ImmutableList.Builder builder;
        L_2 build;
        builder = sectionBuilder.entries;
        build = builder.f();
        this.frozenEntries = build;
    }
}
