package app.params;

import D8.L_2;
import D8.v_2;

/**
 * Takes f() of the builder's entries once, in the constructor.
 */
public final class FrozenSection {
    public final L_2 frozenEntries;

    public FrozenSection(SectionBuilder sectionBuilder) {
        v_2.a_2 builder;
        L_2 build;
        builder = sectionBuilder.entries;
        build = builder.f();
        this.frozenEntries = build;
    }
}
